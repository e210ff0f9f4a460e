// Emoji support stand-in: tells callbacks that the load ended (state 1: loaded, else failed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EmojiListenerDispatcher implements Runnable {
    final List<EmojiInitCallback> initCallbacks;
    final int loadState;
    final Throwable throwable;

    public EmojiListenerDispatcher(List<EmojiInitCallback> callbacks, int state, Throwable error) {
        initCallbacks = new ArrayList<>(callbacks);
        loadState = state;
        throwable = error;
    }

    @Override
    public void run() {
        for (EmojiInitCallback g : initCallbacks) {
            if (loadState == 1) {
                g.onInitialized();
            } else {
                g.onFailed(throwable);
            }
        }
    }
}
