// UI stand-in: the window's available height below API 30 (its visible display frame).
package unnamed;

import android.graphics.Rect;
import android.view.Window;

public final class PreApi30WindowHeight {
    public static final PreApi30WindowHeight INSTANCE = new PreApi30WindowHeight();

    public int availableHeight(Window window) {
        Rect r = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        return r.height();
    }
}
