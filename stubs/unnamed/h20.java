// UI runtime stand-in: a value made once from its factory on first read.
package unnamed;

public final class h20 {
    public final ia0 factory;
    public final byte tag;
    private Object value;
    private boolean made;

    public h20(ia0 factory, byte tag) {
        this.factory = factory;
        this.tag = tag;
    }

    public Object getValue() {
        if (!made) {
            value = factory.a();
            made = true;
        }
        return value;
    }
}
