// UI layout stand-in: layout composables and policies (see LayoutPolicy).
package unnamed;

public final class RowLayouts extends LayoutPolicy {
}
