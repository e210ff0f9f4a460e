// Collection stand-in: LongSparseArray (sorted keys, values, size; removal leaves LongSparseArrayKt.DELETED).
package unnamed;

import java.util.Arrays;

public class LongSparseArray {
    public long[] keys;
    public Object[] values;
    /**
     * Removed keys still count in size here until a full put compacts them; in
     * androidx.collection, size() first drops removed entries.
     */
    public int size;

    public LongSparseArray() {
        this(10);
    }

    public LongSparseArray(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    public void put(long key, Object value) {
        int i = ij0.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (i < size && values[i] == LongSparseArrayKt.DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        if (size == keys.length) {
            int n = 0;
            for (int j = 0; j < size; j++) {
                if (values[j] != LongSparseArrayKt.DELETED) {
                    keys[n] = keys[j];
                    values[n++] = values[j];
                }
            }
            Arrays.fill(values, n, size, null);
            size = n;
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            i = ~ij0.binarySearch(keys, size, key);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public void remove(long key) {
        int i = ij0.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = LongSparseArrayKt.DELETED;
        }
    }
}
