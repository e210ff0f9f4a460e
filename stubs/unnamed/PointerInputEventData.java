// Pointer input stand-in: one pointer's data in an input event (positions packed as float pairs).
package unnamed;

import java.util.List;

public class PointerInputEventData {
    public final long a, b, c, d;
    public final boolean e;
    public final float f;
    public final int g;
    public final List<?> i;
    public final long j, k;
    public final float scale;
    public final long m;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, List<?> historical, long scrollDelta, long originalPosition, float scale, long pan) {
        a = id;
        b = uptime;
        c = positionOnScreen;
        d = position;
        e = down;
        f = pressure;
        g = type;
        i = historical;
        j = scrollDelta;
        k = originalPosition;
        this.scale = scale;
        m = pan;
    }
}
