// Typeface compat stand-in: the platform typeface implementation from API 28.
package unnamed;

public class dr {
    public final byte a;

    public dr(byte kind) {
        this.a = kind;
    }
}
