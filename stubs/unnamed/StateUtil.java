// UI runtime stand-in: the back handler composable.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function0;

public final class StateUtil {
    // A back callback on the activity's dispatcher, removed when its group leaves the composition.
    static final class Back extends BackPressDispatcher.Callback implements UiComposer.Forget {
        final BackPressDispatcher dispatcher;

        Back(BackPressDispatcher d, boolean enabled, Function0 onBack) {
            super(enabled, onBack);
            dispatcher = d;
            if (d != null) {
                d.add(this);
            }
        }

        public void forget() {
            if (dispatcher != null) {
                dispatcher.remove(this);
            }
        }
    }

    static Activity activity(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    static BackPressDispatcher dispatcher(Context c) {
        Activity a = activity(c);
        // With no BaseActivity up the context chain, no callback is registered and back is left
        // alone, whereas the library's BackHandler throws when no dispatcher owner is provided.
        return a instanceof BaseActivity ? ((BaseActivity) a).getOnBackPressedDispatcher() : null;
    }

    // While enabled, back runs onBack before anything registered earlier (the navigation's pop).
    public static void backHandler(boolean enabled, Function0 onBack, UiComposer c, int changed) {
        Object r = c.rememberedValue();
        if (r == ComposerEmpty.EMPTY) {
            c.updateRememberedValue(r = new Back(dispatcher(c.view.getContext()), enabled, onBack));
        }
        ((Back) r).enabled = enabled;
        ((Back) r).onBack = onBack;
    }
}
