// UI runtime stand-in: the focus-change listener of a focusable node.
package unnamed;

public interface FocusChangeListener {
}
