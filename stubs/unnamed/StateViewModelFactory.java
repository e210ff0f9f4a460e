// Lifecycle/view-model library stand-in: the saved-state view-model factory.
package unnamed;

import android.app.Application;
import android.os.Bundle;

public final class StateViewModelFactory {
    public final Application application;
    public final Bundle defaultArgs;

    public StateViewModelFactory(Application application, BaseActivity owner, Bundle defaultArgs) {
        this.application = application;
        this.defaultArgs = defaultArgs;
    }

    // Builds the model with its (Application) constructor if it has one, else with ().
    public Object create(Class c) {
        try {
            try {
                // A model whose constructor needs a SavedStateHandle fails here, while the
                // library's factory supplies one.
                return c.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return c.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + c, e);
        }
    }
}
