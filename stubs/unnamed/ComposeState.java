// UI runtime stand-in: a readable state.
package unnamed;

public interface ComposeState {
    Object getValue();
}
