// Kotlin stdlib stand-in: Unit.
package unnamed;

public final class g32 {
    public static final g32 a = new g32();
    public static final g32 instance = a;

    private g32() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
