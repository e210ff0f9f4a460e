// Kotlin stdlib stand-in: a one-argument function under its long name.
package unnamed;

public interface Lambda1 extends ta0 {
    Object invoke(Object a);

    @Override
    default Object i(Object a) {
        return invoke(a);
    }
}
