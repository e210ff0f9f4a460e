// Text-field library stand-in: the value-change callback (takes the new gy1).
package unnamed;

public interface yr extends ta0 {
}
