// Activity library stand-in: the component activity (lifecycle, fully-drawn reporter, view models, back dispatcher).
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class BaseActivity extends Activity {
    public final Lifecycle lifecycleRegistry = new Lifecycle();
    public final Executor fullyDrawnExecutor = new Handler(Looper.getMainLooper())::post;
    private final Registry registry = new Registry();
    private final HashMap<Integer, Object> items = new HashMap<>();
    private final HashMap<Class, Object> viewModels = new HashMap<>();
    // The content composition's saveable values, written to the saved-instance state and read back from it.
    HashMap<Long, Object> saveable = new HashMap<>();

    public interface Observer {
        void onStateChanged(LifecycleEvent event);
    }

    // Lifecycle registry: level 0 initialized/destroyed, 1 created, 2 started, 3 resumed.
    public static final class Lifecycle {
        private static final LifecycleEvent[] UP = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
        public final ArrayList<Observer> observers = new ArrayList<>();
        public int level;

        public void addObserver(Object observer) {
            Observer o = (Observer) observer;
            observers.add(o);
            for (int i = 0; i < level; i++) {
                o.onStateChanged(UP[i]);
            }
        }

        public void handle(LifecycleEvent event) {
            switch (LifecycleEventMapping.$SwitchMap$unnamed$LifecycleEvent[event.ordinal()]) {
                case 1:
                case 4:
                    level = 2;
                    break;
                case 2:
                    level = 1;
                    break;
                case 3:
                    level = 3;
                    break;
                default:
                    level = event == LifecycleEvent.ON_CREATE ? 1 : 0;
            }
            for (Observer o : new ArrayList<>(observers)) {
                o.onStateChanged(event);
            }
        }
    }

    public static final class Registry {
        public final ArrayList<ActivityStateHolder> holders = new ArrayList<>();

        public void register(ActivityStateHolder holder) {
            holders.add(holder);
        }
    }

    public Registry getRegistry() {
        return registry;
    }

    private Object item(int kind) {
        Object o = items.get(kind);
        if (o == null) {
            items.put(kind, o = new ActivityDataFactory(this, (byte) kind).invoke());
        }
        return o;
    }

    public StateViewModelFactory getDefaultViewModelProviderFactory() {
        return (StateViewModelFactory) item(3);
    }

    public BackPressDispatcher getOnBackPressedDispatcher() {
        return (BackPressDispatcher) item(4);
    }

    public Object getViewModel(Class c) {
        Object vm = viewModels.get(c);
        if (vm == null) {
            viewModels.put(c, vm = getDefaultViewModelProviderFactory().create(c));
        }
        return vm;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    // The dispatcher's fallback: the platform's own back (finishes the activity).
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    // View models outlive a configuration change.
    @Override
    public Object onRetainNonConfigurationInstance() {
        // Returns the view-model map itself, whereas ComponentActivity declares this method final
        // and retains its ViewModelStore inside its own wrapper object.
        return viewModels;
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // The composition's map goes straight into the bundle, whereas ComponentActivity writes
        // saved state through its SavedStateRegistry.
        out.putSerializable("saveable", saveable);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        if (getLastNonConfigurationInstance() != null) {
            viewModels.putAll((HashMap<Class, Object>) getLastNonConfigurationInstance());
        }
        if (state != null && state.getSerializable("saveable") != null) {
            saveable = (HashMap<Long, Object>) state.getSerializable("saveable");
        }
        lifecycleRegistry.handle(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handle(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handle(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handle(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handle(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Nothing here clears the view models, whereas ComponentActivity clears its store on a
        // destroy that is not a configuration change.
        lifecycleRegistry.handle(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }
}
