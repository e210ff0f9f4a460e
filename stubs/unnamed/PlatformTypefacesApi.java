// Typeface compat stand-in: the platform typeface implementation before API 28.
package unnamed;

public class PlatformTypefacesApi {
    public PlatformTypefacesApi(byte kind) {
    }
}
