// Kotlin stdlib stand-in: a two-argument function.
package unnamed;

public interface xa0 {
    Object f(Object a, Object b);
}
