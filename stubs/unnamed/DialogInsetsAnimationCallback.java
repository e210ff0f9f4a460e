// UI stand-in: the dialog layout's insets-animation callback (insets during the animation pass through the layout's listener).
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.List;

public final class DialogInsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final EdgeToEdgeDialogLayout layout;

    public DialogInsetsAnimationCallback(EdgeToEdgeDialogLayout layout) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.layout = layout;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
        return layout.onApplyWindowInsets(layout, new WindowInsetsCompat(insets)).windowInsets;
    }
}
