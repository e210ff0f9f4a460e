// UI runtime stand-in: the focus/keyboard service of a composition.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardFocusService {
    public final View view;

    public KeyboardFocusService(View view) {
        this.view = view;
    }

    // Hides the soft keyboard and clears focus.
    public void hide() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        View f = view.findFocus();
        if (f != null) {
            f.clearFocus();
        }
    }
}
