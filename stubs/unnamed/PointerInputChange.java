// Pointer input stand-in: PointerInputChange.
package unnamed;

import java.util.List;

public class PointerInputChange {
    public final long id, uptimeMillis, position;
    public final boolean pressed;
    public final long previousUptimeMillis, previousPosition;
    public final boolean previousPressed;
    public boolean consumed;

    /**
     * Pressure, type, historical points and scroll delta are dropped here; Compose's change keeps
     * them.
     */
    public PointerInputChange(long id, long uptime, long position, boolean pressed, float pressure, long prevUptime, long prevPosition, boolean prevPressed, int type, List<?> historical, long scrollDelta, long originalPosition, float scale, long pan) {
        this.id = id;
        uptimeMillis = uptime;
        this.position = position;
        this.pressed = pressed;
        previousUptimeMillis = prevUptime;
        previousPosition = prevPosition;
        previousPressed = prevPressed;
    }

    public long getId() {
        return id;
    }

    public long getUptimeMillis() {
        return uptimeMillis;
    }

    public boolean getPressed() {
        return pressed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
