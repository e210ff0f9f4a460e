// Interaction stand-in: Press.
package unnamed;

public final class Press implements PressEvent {
    /**
     * The position is dropped here, while the library's Press keeps it as pressPosition.
     */
    public Press(long position) {
    }
}
