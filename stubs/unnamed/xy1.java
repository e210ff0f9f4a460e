// Text stand-in: TextMeasurer defaults (font resolver a, layout direction b).
package unnamed;

public class xy1 {
    public final Object a;
    public final qm0 b;

    public xy1(Object fontResolver, qm0 layoutDirection) {
        a = fontResolver;
        b = layoutDirection;
    }
}
