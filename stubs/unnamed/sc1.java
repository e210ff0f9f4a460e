// Interaction stand-in: Release of a press.
package unnamed;

public final class sc1 implements PressEvent {
    public final tc1 a;

    public sc1(tc1 press) {
        this.a = press;
    }
}
