// Collection stand-in: the DELETED marker of the long sparse array.
package unnamed;

public final class u92 {
    public static final Object p = new Object();
}
