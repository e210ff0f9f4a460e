// UI semantics stand-in: a semantics key (a: content description).
package unnamed;

public final class pn1 {
    public static final pn1 a = new pn1();
}
