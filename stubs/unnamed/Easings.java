// Animation stand-in: easing curves.
package unnamed;

import android.view.animation.PathInterpolator;

public final class Easings {
    public static final PathInterpolator standard = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
}
