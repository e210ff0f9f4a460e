// Text-field library stand-in: the value-change callback (takes the new TextFieldValue).
package unnamed;

public interface ValueChangeCallback extends ta0 {
}
