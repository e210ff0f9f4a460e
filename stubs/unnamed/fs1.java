// Preferences store stand-in: the cache state (a = version); subclasses qt, ie1, k60, a32, q11.
package unnamed;

public abstract class fs1 {
    public final int a;

    public fs1(int version) {
        this.a = version;
    }
}
