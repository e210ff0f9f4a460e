// Emoji support stand-in: tells callbacks that the load ended (state 1: loaded, else failed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EmojiListenerDispatcher implements Runnable {
    final List<EmojiInitCallback> a;
    final int b;
    final Throwable c;

    public EmojiListenerDispatcher(List<EmojiInitCallback> callbacks, int state, Throwable error) {
        a = new ArrayList<>(callbacks);
        b = state;
        c = error;
    }

    @Override
    public void run() {
        for (EmojiInitCallback g : a) {
            if (b == 1) {
                g.a();
            } else {
                g.b(c);
            }
        }
    }
}
