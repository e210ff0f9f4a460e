// UI layout stand-in: remembering a list scroll state (see ListScrollState).
package unnamed;

public final class ListScrollStates extends ListScrollState {
}
