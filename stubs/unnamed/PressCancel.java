// Interaction stand-in: Cancel of a press.
package unnamed;

public final class PressCancel implements PressEvent {
    public final Press press;

    public PressCancel(Press press) {
        this.press = press;
    }
}
