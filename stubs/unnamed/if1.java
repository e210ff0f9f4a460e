// Kotlin stdlib stand-in: Ref.IntRef.
package unnamed;

public final class if1 {
    public int a;
}
