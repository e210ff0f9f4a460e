// UI runtime stand-in: the composition-local key of the focus/keyboard service (KeyboardFocusService).
package unnamed;

public final class LocalSoftwareKeyboardController {
    public static final LocalSoftwareKeyboardController INSTANCE = new LocalSoftwareKeyboardController();
}
