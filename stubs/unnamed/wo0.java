// UI runtime stand-in: a list scroll state restored from its saved [first index, offset].
package unnamed;

public class wo0 extends ListScrollState {
    public final int a;
    public final int b;

    public wo0(int index, int offset) {
        this.a = index;
        this.b = offset;
    }
}
