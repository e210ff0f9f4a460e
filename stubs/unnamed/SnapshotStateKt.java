// UI runtime stand-in: mutableStateOf and updateChangedFlags.
package unnamed;

public final class SnapshotStateKt {
    public static SnapshotMutableStateImpl mutableStateOf(Object value) {
        return new SnapshotMutableStateImpl(value);
    }

    // On restart a parameter the caller reported different (0b010) is the same (0b001) now; force and static bits stay.
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492, high = flags & 0x24924924;
        return flags & ~(0x12492492 | 0x24924924) | low | high >> 1 | low << 1 & high;
    }
}
