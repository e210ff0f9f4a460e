// Pointer input stand-in: one pointer's data in an input event (positions packed as float pairs).
package unnamed;

import java.util.List;

public class PointerInputEventData {
    public final long id, uptime, positionOnScreen, position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List<?> historical;
    public final long scrollDelta, originalEventPosition;
    public final float scale;
    public final long pan;

    /**
     * activeHover is dropped in this stub, unlike Compose's class, which keeps it.
     */
    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, List<?> historical, long scrollDelta, long originalPosition, float scale, long pan) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        originalEventPosition = originalPosition;
        this.scale = scale;
        this.pan = pan;
    }
}
