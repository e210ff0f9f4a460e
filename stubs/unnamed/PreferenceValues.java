// Preferences store stand-in: Preferences / MutablePreferences (a map of key to Int or String; frozen once stored).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Setting a null value stores a null entry here, while DataStore's MutablePreferences removes the
 * key when it is set to null.
 */
public final class PreferenceValues {
    public final Map<PreferencesKey, Object> a;
    private boolean frozen;

    public PreferenceValues(Map<PreferencesKey, Object> values, boolean frozen) {
        this.a = new LinkedHashMap<>(values);
        this.frozen = frozen;
    }

    public Object get(PreferencesKey key) {
        return a.get(key);
    }

    public void set(PreferencesKey key, Object value) {
        if (frozen) {
            Errors.illegalState("Do mutate preferences once returned to DataStore.");
        }
        a.put(key, value);
    }

    public PreferenceValues toMutable() {
        return new PreferenceValues(a, false);
    }

    public void freeze() {
        frozen = true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PreferenceValues && ((PreferenceValues) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
