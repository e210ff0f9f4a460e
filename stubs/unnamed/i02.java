// UI geometry stand-in: a boxed Offset (b: Unspecified).
package unnamed;

public final class i02 {
    public static final long b = 0x7FC000007FC00000L;
    public final long a;

    public i02(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i02 && ((i02) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
