// Saveable state stand-in: a registry entry (c: removed; b: its disposer).
package unnamed;

import kotlin.jvm.functions.Function0;

public class SaveableRegistryEntry {
    public final Function0 b;
    public boolean c;

    public SaveableRegistryEntry(Function0 disposer) {
        this.b = disposer;
    }
}
