// UI runtime stand-in: the composition locals of a composition (theme colours, the focus/keyboard service).
package unnamed;

import android.view.View;
import java.util.HashMap;

public final class LocalMap extends HashMap<Object, Object> {
    public LocalMap(LocalMap parent, View view) {
        if (parent != null) {
            putAll(parent);
        }
        putIfAbsent(ThemeLocals.localColors, new ThemeColors());
        put(LocalSoftwareKeyboardController.INSTANCE, new KeyboardFocusService(view));
    }
}
