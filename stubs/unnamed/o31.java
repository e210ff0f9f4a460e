// UI stand-in (core): the window-insets listener.
package unnamed;

import android.view.View;

public interface o31 {
    w72 a(View view, w72 insets);
}
