// UI stand-in: LayoutDirection.
package unnamed;

public enum qm0 {
    Ltr,
    Rtl
}
