// UI stand-in: the window's available height on API 30-31 (window bounds less the system bars and cutout).
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

public final class Api30WindowHeight {
    public static final Api30WindowHeight INSTANCE = new Api30WindowHeight();

    public int availableHeight(Window window) {
        WindowMetrics m = window.getWindowManager().getCurrentWindowMetrics();
        Insets i = m.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        return m.getBounds().height() - i.top - i.bottom;
    }
}
