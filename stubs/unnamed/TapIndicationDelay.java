// Interaction stand-in: the tap indication delay (ms).
package unnamed;

public final class TapIndicationDelay {
    public static final long MILLIS = android.view.ViewConfiguration.getTapTimeout();
}
