// UI runtime stand-in: a value wrapped around a packed long.
package unnamed;

public final class ad0 {
    public final long a;

    public ad0(long a) {
        this.a = a;
    }
}
