// Kotlin stdlib stand-in: error() and the unreachable-code throw, under the name the files use, and a logged message.
package unnamed;

import android.util.Log;

public final class EasingCurve extends Errors {
    public static void log(String message) {
        Log.e("UiRuntime", message);
    }
}
