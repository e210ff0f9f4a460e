// Interaction stand-in: HoverEnd of a HoverStart.
package unnamed;

public final class HoverEnd implements InteractionEvent {
    public final HoverStart start;

    public HoverEnd(HoverStart start) {
        this.start = start;
    }
}
