// UI runtime stand-in: the managed (retained) values store.
package unnamed;

import java.util.HashMap;

public class ManagedValuesStore {
    public boolean isDisposed;
    public boolean isInstalled;
    public final HashMap<Object, Object> retainedValues = new HashMap<>();

    // Start: values kept from an earlier composition are dropped.
    public void clearRetainedValues() {
        retainedValues.clear();
    }
}
