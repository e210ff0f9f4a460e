// Interaction stand-in: FocusEnd of a FocusStart.
package unnamed;

public final class FocusEnd implements InteractionEvent {
    public final FocusStart start;

    public FocusEnd(FocusStart start) {
        this.start = start;
    }
}
