// Activity library stand-in: the back-press dispatcher.
package unnamed;

import android.window.OnBackInvokedDispatcher;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class BackPressDispatcher {
    public final Runnable fallback;
    public final ArrayList<Callback> callbacks = new ArrayList<>();

    public static class Callback {
        public boolean enabled;
        public Function0 onBack;

        public Callback(boolean enabled, Function0 onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
        }
    }

    public BackPressDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void add(Callback cb) {
        callbacks.add(cb);
    }

    public void remove(Callback cb) {
        callbacks.remove(cb);
    }

    // The last enabled callback handles back; without one the fallback runs.
    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Callback cb = callbacks.get(i);
            if (cb.enabled) {
                cb.onBack.invoke();
                return;
            }
        }
        fallback.run();
    }

    // From API 33: the platform's back callback goes through this dispatcher.
    public void setInvoker(OnBackInvokedDispatcher invoker) {
        // Registers once and for good. AndroidX registers only while a callback is enabled, and
        // otherwise leaves back to the platform.
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::onBackPressed);
    }
}
