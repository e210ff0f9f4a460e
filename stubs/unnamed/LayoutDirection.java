// UI stand-in: LayoutDirection.
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
