package unnamed;

// Maps each zq0 constant to its switch label.
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$unnamed$zq0;

    static {
        // Indexed by zq0 ordinal. Constants without a case keep 0, and a constant missing at run
        // time leaves its slot 0 instead of failing.
        int[] ordinals = new int[zq0.values().length];
        try {
            ordinals[zq0.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[zq0.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[zq0.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[zq0.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$zq0 = ordinals;
    }
}
