// UI stand-in (core): window insets; a is the implementation that insets them.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsetsCompat impl = this;
    public final WindowInsets windowInsets;

    public WindowInsetsCompat(WindowInsets b) {
        this.windowInsets = b;
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Always uses WindowInsets.inset (API 29+); AndroidX also insets on older versions.
        return new WindowInsetsCompat(windowInsets.inset(left, top, right, bottom));
    }
}
