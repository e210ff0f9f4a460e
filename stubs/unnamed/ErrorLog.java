// UI runtime stand-in: a message logged where the runtime reports a misuse without throwing.
package unnamed;

import android.util.Log;

public final class ErrorLog {
    public static void log(String message) {
        Log.e("UiRuntime", message);
    }
}
