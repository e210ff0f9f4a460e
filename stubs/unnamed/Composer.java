// UI runtime stand-in: the composer under its short member names.
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;

public final class Composer extends UiComposer {
    public Composer(ViewGroup view, Function2 content, LocalMap parent) {
        super(view, content, parent);
    }

    public boolean h(Object v) {
        return changed(v);
    }

    public boolean f(Object v) {
        return changedInstance(v);
    }

    public Object K() {
        return rememberedValue();
    }

    public void f0(Object v) {
        updateRememberedValue(v);
    }

    public Object j(Object key) {
        return consume(key);
    }

    public void V(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean node) {
        endGroup(node);
    }

    public void W(int key) {
        startRestartGroup(key);
    }

    public boolean N(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public RecomposeScopeImpl r() {
        return (RecomposeScopeImpl) endRestartGroup();
    }
}
