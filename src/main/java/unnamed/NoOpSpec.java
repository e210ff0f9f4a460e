/*
 * One shared instance of an ht0 subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpSpec extends ht0 {
    public static final NoOpSpec INSTANCE;

    static {
        INSTANCE = new NoOpSpec();
    }
}
