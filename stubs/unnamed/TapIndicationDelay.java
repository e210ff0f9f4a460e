// Interaction stand-in: the tap indication delay (ms).
package unnamed;

public final class TapIndicationDelay {
    public static final long a = android.view.ViewConfiguration.getTapTimeout();
}
