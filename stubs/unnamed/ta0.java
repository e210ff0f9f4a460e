// Kotlin stdlib stand-in: a one-argument function.
package unnamed;

public interface ta0 {
    Object i(Object a);
}
