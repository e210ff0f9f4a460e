// Kotlin stdlib stand-in: a no-argument function.
package unnamed;

public interface ia0 {
    Object a();
}
