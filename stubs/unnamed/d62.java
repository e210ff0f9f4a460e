// Saveable state stand-in: a registry entry (c: removed; b: its disposer).
package unnamed;

public class d62 {
    public final ia0 b;
    public boolean c;

    public d62(ia0 disposer) {
        this.b = disposer;
    }
}
