// Saveable state stand-in: a registry entry (removed; its disposer).
package unnamed;

import kotlin.jvm.functions.Function0;

public class SaveableRegistryEntry {
    public final Function0 disposer;
    public boolean removed;

    public SaveableRegistryEntry(Function0 disposer) {
        this.disposer = disposer;
    }
}
