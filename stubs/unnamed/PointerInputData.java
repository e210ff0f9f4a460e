// Pointer input stand-in: a pointer's previous data (uptime, position on screen, down).
package unnamed;

public class PointerInputData {
    public final long uptime, positionOnScreen;
    public final boolean down;

    public PointerInputData(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
