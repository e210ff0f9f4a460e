// Popup stand-in: the popup layout that follows its anchor view.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public class AnchoredWindow extends FrameLayout {
    public final View anchorView;
    public final int[] location = new int[2];

    public AnchoredWindow(View anchorView) {
        super(anchorView.getContext());
        this.anchorView = anchorView;
    }

    // Places the popup just below the anchor's last known screen location.
    public void updatePosition() {
        setX(location[0]);
        setY(location[1] + anchorView.getHeight());
    }
}
