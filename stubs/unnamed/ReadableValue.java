// UI runtime stand-in: a readable state under its long name.
package unnamed;

public interface ReadableValue extends ComposeState {
}
