// UI runtime stand-in: a State with a fixed value.
package unnamed;

public final class pf0 implements gs1 {
    public final boolean a;

    public pf0(boolean value) {
        a = value;
    }

    @Override
    public Object getValue() {
        return a;
    }
}
