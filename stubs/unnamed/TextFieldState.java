// Text-field library stand-in: the text-field state.
package unnamed;

public class TextFieldState {
}
