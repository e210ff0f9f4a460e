// Collection stand-in: the DELETED marker of the long sparse array.
package unnamed;

public final class LongSparseArrayKt {
    public static final Object DELETED = new Object();
}
