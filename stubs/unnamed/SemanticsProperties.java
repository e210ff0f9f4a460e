// UI semantics stand-in: a semantics key (CONTENT_DESCRIPTION).
package unnamed;

public final class SemanticsProperties {
    public static final SemanticsProperties CONTENT_DESCRIPTION = new SemanticsProperties();
}
