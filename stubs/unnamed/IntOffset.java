// UI geometry stand-in: a boxed IntOffset (x high, y low).
package unnamed;

public final class IntOffset {
    public final long a;

    public IntOffset(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntOffset && ((IntOffset) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
