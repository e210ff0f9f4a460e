// UI runtime stand-in: tagged restart lambdas (12: EdgeToEdgeDialogLayout.b).
package unnamed;

import kotlin.Unit;

public final class t implements xa0, ta0 {
    public final Object a;
    public final int b;
    public final byte tag;

    public t(Object a, int changed, byte tag) {
        this.a = a;
        this.b = changed;
        this.tag = tag;
    }

    @Override
    public Object f(Object composer, Object changed) {
        switch (tag) {
            default:
                ((EdgeToEdgeDialogLayout) a).b((Composer) composer, SnapshotStateKt.J(b | 1));
                return Unit.INSTANCE;
        }
    }

    // Tag 21, a drag end: the observer's onStop.
    public t(Object a, byte tag) {
        this(a, 0, tag);
    }

    @Override
    public Object i(Object change) {
        ((TextDragObserver) a).onStop();
        return Unit.INSTANCE;
    }
}
