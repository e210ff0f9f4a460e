// Interaction stand-in: Release of a press.
package unnamed;

public final class PressRelease implements PressEvent {
    public final Press a;

    public PressRelease(Press press) {
        this.a = press;
    }
}
