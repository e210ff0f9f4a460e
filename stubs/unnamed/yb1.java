// Preferences store stand-in: Preferences.Key, equal by name.
package unnamed;

public final class yb1 {
    public final String a;

    public yb1(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof yb1 && ((yb1) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
