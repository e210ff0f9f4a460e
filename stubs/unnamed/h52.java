// UI stand-in (core): sets a view's window-insets listener.
package unnamed;

import android.view.View;

public final class h52 {
    public static void b(View view, o31 listener) {
        view.setOnApplyWindowInsetsListener((x, in) -> listener.a(x, new w72(in)).b);
    }
}
