// Text-field library stand-in: the selection manager.
package unnamed;

public class TextFieldSelectionManager {
}
