// Kotlin stdlib stand-in: Ref.ObjectRef (long name).
package unnamed;

public final class DensityScope {
    public Object value;
}
