// Lazy list stand-in: an item info wrapper.
package unnamed;

public class qg1 {
    public final mo0 a;

    public qg1(mo0 item) {
        this.a = item;
    }
}
