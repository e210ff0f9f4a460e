// UI graphics stand-in: a boxed Color (f: Unspecified).
package unnamed;

public final class Color {
    public static final long f = 16L;
    public final long a;

    public Color(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
