// Interaction stand-in: DragCancel of a DragStart.
package unnamed;

public final class DragCancel implements InteractionEvent {
    public final DragStart start;

    public DragCancel(DragStart start) {
        this.start = start;
    }
}
