// UI stand-in (core): sets a view's window-insets listener.
package unnamed;

import android.view.View;

public final class ViewCompat {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // A null listener is wrapped here, not cleared as AndroidX does.
        view.setOnApplyWindowInsetsListener((x, in) -> listener.onApplyWindowInsets(x, new WindowInsetsCompat(in)).windowInsets);
    }
}
