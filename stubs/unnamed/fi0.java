// UI geometry stand-in: a boxed IntOffset (x high, y low).
package unnamed;

public final class fi0 {
    public final long a;

    public fi0(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof fi0 && ((fi0) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
