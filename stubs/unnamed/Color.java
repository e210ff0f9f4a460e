// UI graphics stand-in: a boxed Color (UNSPECIFIED).
package unnamed;

public final class Color {
    public static final long UNSPECIFIED = 16L;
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
