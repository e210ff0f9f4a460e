// Kotlin stdlib stand-in: Unit, under the name the files use.
package unnamed;

public final class UnitValue {
    public static final g32 INSTANCE = g32.a;
}
