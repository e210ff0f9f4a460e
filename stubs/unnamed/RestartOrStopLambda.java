// UI runtime stand-in: tagged lambdas (12: restarts EdgeToEdgeDialogLayout.composeContent; 21: the observer's onStop).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RestartOrStopLambda implements Function2, Function1 {
    public final Object target;
    public final int changed;
    public final byte tag;

    public RestartOrStopLambda(Object a, int changed, byte tag) {
        this.target = a;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            default:
                ((EdgeToEdgeDialogLayout) target).composeContent((Composer) composer, SnapshotStateKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    // Tag 21, a drag end: the observer's onStop.
    public RestartOrStopLambda(Object a, byte tag) {
        this(a, 0, tag);
    }

    @Override
    public Object invoke(Object change) {
        ((TextDragObserver) target).onStop();
        return Unit.INSTANCE;
    }
}
