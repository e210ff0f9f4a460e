package unnamed;

// Base of the bound function-reference classes i, v3 and fv: the receiver and the tag that picks the method.
public abstract class ib0 {
    public final Object receiver;
    public final byte tag;

    public ib0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.receiver = receiver;
        this.tag = tag;
    }
}
