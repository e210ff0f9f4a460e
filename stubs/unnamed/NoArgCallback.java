// Kotlin stdlib stand-in: a no-argument function under its long name.
package unnamed;

public interface NoArgCallback extends ia0 {
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
