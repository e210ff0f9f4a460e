// Kotlin stdlib, flows and animation stand-in: MutableStateFlow(initial), binary search, the NULL symbol and tween.
package unnamed;

public final class ij0 {
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    public static StateFlowImpl mutableStateFlow(Object initial) {
        return new StateFlowImpl(initial);
    }

    // Index of key in the first size sorted keys, or -(insertion point) - 1.
    public static int binarySearch(long[] keys, int size, long key) {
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
    public static Object tween(int durationMs, Object easing, int mask) {
        // Bit 1 of mask is ignored, so durationMs is kept, unlike Compose's tween, whose duration
        // defaults to 300 ms.
        return new TimedSpec(durationMs, 0, (mask & 4) != 0 ? Easings.standard : easing);
    }
}
