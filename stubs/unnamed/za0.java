// Kotlin stdlib stand-in: a four-argument function.
package unnamed;

public interface za0 {
    Object o(Object a, Object b, Object c, Object d);
}
