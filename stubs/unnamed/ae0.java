// Library stand-in: a holder read by its field a.
package unnamed;

public class ae0 {
    public final Object a;

    public ae0(Object a) {
        this.a = a;
    }
}
