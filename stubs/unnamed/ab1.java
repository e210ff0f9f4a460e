// Pointer input stand-in: a pointer's previous data (uptime, position on screen, down).
package unnamed;

public class ab1 {
    public final long a, b;
    public final boolean c;

    public ab1(long uptime, long positionOnScreen, boolean down) {
        a = uptime;
        b = positionOnScreen;
        c = down;
    }
}
