// Pointer input stand-in: a pointer's previous data (uptime, position on screen, down).
package unnamed;

public class PointerInputData {
    public final long a, b;
    public final boolean c;

    public PointerInputData(long uptime, long positionOnScreen, boolean down) {
        a = uptime;
        b = positionOnScreen;
        c = down;
    }
}
