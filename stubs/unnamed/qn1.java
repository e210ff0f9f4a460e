// UI semantics stand-in: the delegated-property references of the semantics properties.
package unnamed;

public final class qn1 {
    public static final ul0[] a = new ul0[0];
}
