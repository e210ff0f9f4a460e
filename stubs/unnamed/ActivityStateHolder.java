// Activity library stand-in: a holder of saved values registered with the activity.
package unnamed;

import java.util.HashMap;

public final class ActivityStateHolder {
    public final HashMap<String, Object> values = new HashMap<>();
}
