// UI stand-in (core): window insets; a is the implementation that insets them.
package unnamed;

import android.view.WindowInsets;

public final class w72 {
    public final w72 a = this;
    public final WindowInsets b;

    public w72(WindowInsets b) {
        this.b = b;
    }

    public w72 q(int left, int top, int right, int bottom) {
        return new w72(b.inset(left, top, right, bottom));
    }
}
