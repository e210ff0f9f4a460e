// Kotlin stdlib stand-in: base of the static collection-helper holders.
package unnamed;

public abstract class TextStyleMerger {
}
