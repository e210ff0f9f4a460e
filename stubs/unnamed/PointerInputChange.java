// Pointer input stand-in: PointerInputChange.
package unnamed;

import java.util.List;

public class PointerInputChange {
    public final long a, b, c;
    public final boolean d;
    public final long f, g;
    public final boolean h;
    public boolean consumed;

    public PointerInputChange(long id, long uptime, long position, boolean pressed, float pressure, long prevUptime, long prevPosition, boolean prevPressed, int type, List<?> historical, long scrollDelta, long originalPosition, float scale, long pan) {
        a = id;
        b = uptime;
        c = position;
        d = pressed;
        f = prevUptime;
        g = prevPosition;
        h = prevPressed;
    }

    public long getId() {
        return a;
    }

    public long getUptimeMillis() {
        return b;
    }

    public boolean getPressed() {
        return d;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
