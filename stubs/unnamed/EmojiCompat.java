// Emoji support stand-in: the font loader (lock a, waiting callbacks b, load state c: 0 loading, 1 loaded, 2 failed; main handler d).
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
    public final ReadWriteLock a = new ReentrantReadWriteLock();
    public final Collection<EmojiInitCallback> b = new ArrayList<>();
    public int c;
    public final Handler d = new Handler(Looper.getMainLooper());

    // The loader starts on first use; with no emoji font to fetch here, its load ends on the next main-loop turn.
    public static synchronized EmojiCompat a() {
        if (instance == null) {
            EmojiCompat k = new EmojiCompat();
            instance = k;
            k.d.post(() -> k.e(1));
        }
        return instance;
    }

    public int c() {
        a.readLock().lock();
        try {
            return c;
        } finally {
            a.readLock().unlock();
        }
    }

    // Load finished: the waiting callbacks are told on the main thread.
    public void e(int state) {
        List<EmojiInitCallback> l;
        a.writeLock().lock();
        try {
            c = state;
            l = new ArrayList<>(b);
            b.clear();
        } finally {
            a.writeLock().unlock();
        }
        d.post(new EmojiListenerDispatcher(l, state, null));
    }
}
