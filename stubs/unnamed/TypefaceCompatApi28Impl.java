// Typeface compat stand-in: the platform typeface implementation from API 28.
package unnamed;

public class TypefaceCompatApi28Impl {
    /**
     * The kind argument is ignored and no typefaces are created, unlike the library class, which
     * builds typefaces.
     */
    public TypefaceCompatApi28Impl(byte kind) {
    }
}
