// Interaction stand-in: DragEnd of a DragStart.
package unnamed;

public final class DragEnd implements InteractionEvent {
    public final DragStart start;

    public DragEnd(DragStart start) {
        this.start = start;
    }
}
