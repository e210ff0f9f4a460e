// Interaction stand-in: Press.
package unnamed;

public final class tc1 implements PressEvent {
    public final long a;

    public tc1(long position) {
        this.a = position;
    }
}
