// Collection stand-in: LongSparseArray (sorted keys f, values g, size h; removal leaves LongSparseArrayKt.DELETED).
package unnamed;

import java.util.Arrays;

public class LongSparseArray {
    public long[] f;
    public Object[] g;
    public int h;

    public LongSparseArray() {
        this(10);
    }

    public LongSparseArray(int capacity) {
        f = new long[Math.max(capacity, 1)];
        g = new Object[f.length];
    }

    public void b(long key, Object value) {
        int i = ij0.binarySearch(f, h, key);
        if (i >= 0) {
            g[i] = value;
            return;
        }
        i = ~i;
        if (i < h && g[i] == LongSparseArrayKt.DELETED) {
            f[i] = key;
            g[i] = value;
            return;
        }
        if (h == f.length) {
            int n = 0;
            for (int j = 0; j < h; j++) {
                if (g[j] != LongSparseArrayKt.DELETED) {
                    f[n] = f[j];
                    g[n++] = g[j];
                }
            }
            Arrays.fill(g, n, h, null);
            h = n;
            if (h == f.length) {
                f = Arrays.copyOf(f, h * 2);
                g = Arrays.copyOf(g, h * 2);
            }
            i = ~ij0.binarySearch(f, h, key);
        }
        System.arraycopy(f, i, f, i + 1, h - i);
        System.arraycopy(g, i, g, i + 1, h - i);
        f[i] = key;
        g[i] = value;
        h++;
    }

    public void c(long key) {
        int i = ij0.binarySearch(f, h, key);
        if (i >= 0) {
            g[i] = LongSparseArrayKt.DELETED;
        }
    }
}
