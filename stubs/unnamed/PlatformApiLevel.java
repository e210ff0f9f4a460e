// UI stand-in (core): the view-compat class init marker (the platform's API level).
package unnamed;

public final class PlatformApiLevel {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
