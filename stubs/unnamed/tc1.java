// Interaction stand-in: Press.
package unnamed;

public final class tc1 implements PressEvent {
    public tc1(long position) {
    }
}
