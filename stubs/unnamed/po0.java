// UI runtime stand-in: a companion whose default value b the tagged function packs.
package unnamed;

public final class po0 {
    public static final Object b = 0L;
}
