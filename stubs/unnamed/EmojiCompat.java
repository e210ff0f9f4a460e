// Emoji support stand-in: the font loader (initLock, initCallbacks, loadState: 0 loading, 1 loaded, 2 failed; mainHandler).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EmojiCompat {
    static EmojiCompat instance;
    public final ReadWriteLock initLock = new ReentrantReadWriteLock();
    public final Collection<EmojiInitCallback> initCallbacks = new ArrayList<>();
    public int loadState;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // The loader starts on first use; with no emoji font to fetch here, its load ends on the next main-loop turn.
    public static synchronized EmojiCompat get() {
        // The real EmojiCompat.get throws if init was never called, whereas this stub creates the
        // instance.
        if (instance == null) {
            EmojiCompat k = new EmojiCompat();
            instance = k;
            k.mainHandler.post(() -> k.onLoadFinished(1));
        }
        return instance;
    }

    public int getLoadState() {
        initLock.readLock().lock();
        try {
            return loadState;
        } finally {
            initLock.readLock().unlock();
        }
    }

    // Load finished: the waiting callbacks are told on the main thread.
    public void onLoadFinished(int state) {
        List<EmojiInitCallback> l;
        initLock.writeLock().lock();
        try {
            loadState = state;
            l = new ArrayList<>(initCallbacks);
            initCallbacks.clear();
        } finally {
            initLock.writeLock().unlock();
        }
        mainHandler.post(new EmojiListenerDispatcher(l, state, null));
    }
}
