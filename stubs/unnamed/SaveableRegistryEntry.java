// Saveable state stand-in: a registry entry (c: removed; b: its disposer).
package unnamed;

public class SaveableRegistryEntry {
    public final ia0 b;
    public boolean c;

    public SaveableRegistryEntry(ia0 disposer) {
        this.b = disposer;
    }
}
