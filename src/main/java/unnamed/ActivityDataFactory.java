/*
 * Lazily produces activity-bound objects, choosing by kind. Kind 0 reports the activity as fully
 * drawn. Kind 1 builds a DrawnReporter whose callback is a kind-0 factory. Kind 2 creates a state
 * holder and registers it. Kind 3 builds a view-model factory from the application, the activity
 * and its intent extras. Any other kind builds a back-press dispatcher.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDataFactory implements Function0 {
    public final byte kind;
    public final BaseActivity activity;

    public ActivityDataFactory(BaseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final BaseActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The nested kind-0 factory is the callback, so running it calls reportFullyDrawn
                // on this same activity.
                return new DrawnReporter(activity.fullyDrawnExecutor, new ActivityDataFactory(activity, (byte) 0));
            case 2:
                ActivityStateHolder holder = new ActivityStateHolder();
                activity.getRegistry().register(holder);
                return holder;
            case 3:
                // With no intent, the extras argument is null.
                return new StateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            default:
                final BackPressDispatcher dispatcher = new BackPressDispatcher(new ActivityRunnables(activity, (byte) 5));
                // Below API 33 the dispatcher is returned with no lifecycle observer attached.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The observer must be registered on the main thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread the registration is posted to the main looper, and
                        // the dispatcher is returned before that posted work runs.
                        new Handler(Looper.getMainLooper()).post(new PostedRunnables(activity, dispatcher, (byte) 1));
                        return dispatcher;
                    }
                    activity.lifecycleRegistry.addObserver(new BackInvokerObserver(dispatcher, activity, (byte) 0));
                }
                return dispatcher;
        }
    }
}
