// Pointer input stand-in: a pointer input event (its pointers PointerInputEventData).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PointerInputEvent {
    public final List<PointerInputEventData> pointers;

    public PointerInputEvent(long uptime, List<PointerInputEventData> pointers, Object motionEvent) {
        // Uptime and motionEvent are dropped here.
        this.pointers = new ArrayList<>(pointers);
    }
}
