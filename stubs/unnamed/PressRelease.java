// Interaction stand-in: Release of a press.
package unnamed;

public final class PressRelease implements PressEvent {
    public final Press press;

    public PressRelease(Press press) {
        this.press = press;
    }
}
