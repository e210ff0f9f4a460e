/*
 * Set helpers that never modify their input and return new LinkedHashSets in the input's iteration
 * order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetOperations extends TextStyleMerger {
    // Copy of the set without the first element equal to the given one.
    public static LinkedHashSet minus(Set set, Object element) {
        LinkedHashSet copy = new LinkedHashSet(SettingsScreen.mapCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            // The removed flag stops matching after the first hit, so at most one element is
            // dropped; an absent element yields a full copy.
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                copy.add(item);
            }
        }
        return copy;
    }

    public static LinkedHashSet plus(Set set, Object element) {
        LinkedHashSet copy = new LinkedHashSet(SettingsScreen.mapCapacity(set.size() + 1));
        copy.addAll(set);
        // The new element goes last; if it is already present, the copy matches the input in
        // contents and order.
        copy.add(element);
        return copy;
    }
}
