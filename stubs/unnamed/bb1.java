// Pointer input stand-in: a pointer input event (uptime, pointers cb1, the motion event).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bb1 {
    public final long a;
    public final List<cb1> b;
    public final Object c;

    public bb1(long uptime, List<cb1> pointers, Object motionEvent) {
        this.a = uptime;
        this.b = new ArrayList<>(pointers);
        this.c = motionEvent;
    }
}
