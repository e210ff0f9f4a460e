// UI semantics stand-in: the delegated-property references of the semantics properties.
package unnamed;

public final class SemanticsPropertiesKt {
    public static final KProperty[] DELEGATED_PROPERTIES = new KProperty[0];
}
