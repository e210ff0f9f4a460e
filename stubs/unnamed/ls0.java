// UI runtime stand-in: the composition-local key of the focus/keyboard service (hr0).
package unnamed;

public final class ls0 {
    public static final ls0 a = new ls0();
}
