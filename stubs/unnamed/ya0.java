// Kotlin stdlib stand-in: a three-argument function.
package unnamed;

public interface ya0 {
    Object c(Object a, Object b, Object c);
}
