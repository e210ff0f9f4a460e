// Typeface compat stand-in: the platform typeface implementation from API 28.
package unnamed;

public class dr {
    public dr(byte kind) {
    }
}
