// UI runtime stand-in: the managed (retained) values store.
package unnamed;

import java.util.HashMap;

public class ManagedValuesStore {
    public boolean f;
    public boolean g;
    public final HashMap<Object, Object> e = new HashMap<>();

    // Start: values kept from an earlier composition are dropped.
    public void a() {
        e.clear();
    }
}
