// UI runtime stand-in: a mutable state; reads in composition are recorded, a write recomposes the readers.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Objects;

public class ValueCell implements ProducedValue, java.io.Serializable {
    Object value;
    transient ArrayList<RestartScope> readers = new ArrayList<>();

    public ValueCell(Object value) {
        this.value = value;
    }

    // A cell read back from saved state has no readers yet.
    private Object readResolve() {
        readers = new ArrayList<>();
        return this;
    }

    @Override
    public Object getValue() {
        UiComposer c = UiComposer.current;
        // Only reads on the composing thread are recorded, unlike the library's state, which also
        // reports reads to other snapshot observers.
        if (c != null && c.thread == Thread.currentThread()) {
            RestartScope s = c.reader();
            synchronized (readers) {
                if (!readers.contains(s)) {
                    readers.add(s);
                }
            }
        }
        return value;
    }

    @Override
    public void setValue(Object v) {
        if (Objects.equals(value, v)) {
            return;
        }
        value = v;
        RestartScope[] rs;
        synchronized (readers) {
            rs = readers.toArray(new RestartScope[0]);
            readers.clear();
        }
        Runnable r = () -> {
            for (RestartScope s : rs) {
                s.invalidate();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
