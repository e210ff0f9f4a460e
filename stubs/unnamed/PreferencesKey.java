// Preferences store stand-in: Preferences.Key, equal by name.
package unnamed;

public final class PreferencesKey {
    public final String a;

    public PreferencesKey(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PreferencesKey && ((PreferencesKey) o).a.equals(a);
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
