// UI stand-in: the window's available height below API 30 (its visible display frame).
package unnamed;

import android.graphics.Rect;
import android.view.Window;

public final class bb {
    public static final bb a = new bb();

    public int a(Window window) {
        Rect r = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        return r.height();
    }
}
