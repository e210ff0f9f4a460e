// Serialization library stand-in: the serialization exception.
package unnamed;

public class no1 extends IllegalArgumentException {
    public no1(String message, Throwable cause) {
        super(message, cause);
    }
}
