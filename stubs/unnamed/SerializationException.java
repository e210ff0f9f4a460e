// Serialization library stand-in: the serialization exception.
package unnamed;

public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
