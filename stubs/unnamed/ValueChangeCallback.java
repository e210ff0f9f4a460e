// Text-field library stand-in: the value-change callback (takes the new TextFieldValue).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueChangeCallback extends Function1 {
}
