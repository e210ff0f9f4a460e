// Typeface compat stand-in: the platform typeface implementation before API 28.
package unnamed;

public class pa1 {
    public final byte a;

    public pa1(byte kind) {
        this.a = kind;
    }
}
