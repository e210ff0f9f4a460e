// UI stand-in (core): window insets; a is the implementation that insets them.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsetsCompat a = this;
    public final WindowInsets b;

    public WindowInsetsCompat(WindowInsets b) {
        this.b = b;
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(b.inset(left, top, right, bottom));
    }
}
