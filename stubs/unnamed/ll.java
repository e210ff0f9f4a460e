// UI graphics stand-in: a boxed Color (f: Unspecified).
package unnamed;

public final class ll {
    public static final long f = 16L;
    public final long a;

    public ll(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ll && ((ll) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
