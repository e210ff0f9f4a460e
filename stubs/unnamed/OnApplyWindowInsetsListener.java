// UI stand-in (core): the window-insets listener.
package unnamed;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat a(View view, WindowInsetsCompat insets);
}
