// UI semantics stand-in: a semantics key (a: content description).
package unnamed;

public final class SemanticsProperties {
    public static final SemanticsProperties a = new SemanticsProperties();
}
