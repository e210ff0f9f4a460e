// UI semantics stand-in: a semantics key (a: content description).
package unnamed;

public final class pn1 {
    public static final pn1 a = new pn1("ContentDescription");
    public final String b;

    public pn1(String name) {
        this.b = name;
    }

    @Override
    public String toString() {
        return b;
    }
}
