// UI stand-in (core): sets a view's insets-animation callback (API 30+).
package unnamed;

import android.os.Build;
import android.view.View;

public final class WindowInsetsAnimationCompat {
    public static void setCallback(View view, DialogInsetsAnimationCallback callback) {
        // Below API 30 nothing is set; AndroidX emulates the callback there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
