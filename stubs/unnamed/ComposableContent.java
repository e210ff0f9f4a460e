// UI runtime stand-in: composable content (composer, changed) under its short name.
package unnamed;

public interface ComposableContent extends xa0 {
}
