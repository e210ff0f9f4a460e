// Interaction stand-in: Cancel of a press.
package unnamed;

public final class PressCancel implements PressEvent {
    public final Press a;

    public PressCancel(Press press) {
        this.a = press;
    }
}
