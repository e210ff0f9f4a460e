// Text library stand-in: the font-family base.
package unnamed;

public class FontFamily {
}
