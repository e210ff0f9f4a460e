// UI runtime stand-in: the composer the composables take; its restart scopes are RecomposeScopeImpl.
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;

public final class Composer extends UiComposer {
    public Composer(ViewGroup view, Function2 content, LocalMap parent) {
        super(view, content, parent);
    }

    @Override
    public RecomposeScopeImpl endRestartGroup() {
        return (RecomposeScopeImpl) super.endRestartGroup();
    }
}
