// Typeface compat stand-in: the platform typeface implementation before API 28.
package unnamed;

public class pa1 {
    public pa1(byte kind) {
    }
}
