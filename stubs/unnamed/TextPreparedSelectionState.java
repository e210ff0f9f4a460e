// Text-field library stand-in: the prepared-selection state.
package unnamed;

public final class TextPreparedSelectionState {
}
