// Interaction stand-in: Cancel of a press.
package unnamed;

public final class uc1 implements PressEvent {
    public final tc1 a;

    public uc1(tc1 press) {
        this.a = press;
    }
}
