// UI runtime stand-in: composable content (composer, changed) under its short name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2 {
}
