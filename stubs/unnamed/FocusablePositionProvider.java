// Popup stand-in: marker of a position provider that may take the focus.
package unnamed;

public interface FocusablePositionProvider {
}
