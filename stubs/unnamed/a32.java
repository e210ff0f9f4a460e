// Preferences store stand-in: state UnInitialized.
package unnamed;

public final class a32 extends fs1 {
    public static final a32 b = new a32();

    private a32() {
        super(-1);
    }
}
