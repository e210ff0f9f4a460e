// Pointer input stand-in: a pointer input event (its pointers cb1).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bb1 {
    public final List<cb1> b;

    public bb1(long uptime, List<cb1> pointers, Object motionEvent) {
        this.b = new ArrayList<>(pointers);
    }
}
