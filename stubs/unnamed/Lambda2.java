// Kotlin stdlib stand-in: a two-argument function under its long name.
package unnamed;

public interface Lambda2 extends xa0 {
    Object invoke(Object a, Object b);

    @Override
    default Object f(Object a, Object b) {
        return invoke(a, b);
    }
}
