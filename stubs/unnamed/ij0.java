// Kotlin stdlib and flows stand-in: MutableStateFlow(initial), binary search and the NULL symbol.
package unnamed;

public final class ij0 {
    public static final Object I = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    public static StateFlowImpl F(Object initial) {
        return new StateFlowImpl(initial);
    }

    // Index of key in the first size sorted keys, or -(insertion point) - 1.
    public static int I(long[] keys, int size, long key) {
        int low = 0, high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (keys[mid] < key) {
                low = mid + 1;
            } else if (keys[mid] > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    // tween(durationMillis, easing): mask bit 2 (delay) gives 0, bit 4 the fast-out-slow-in easing.
    public static Object e0(int durationMs, Object easing, int mask) {
        return new TimedSpec(durationMs, 0, (mask & 4) != 0 ? Easings.standard : easing);
    }
}
