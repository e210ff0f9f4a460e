package unnamed;

// A bound no-argument function reference; the tag picks the method.
public final class v3 implements ib0, ia0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte tag;

    public v3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final Object a() {
        ((sb) this.receiver).selectAll();
        return g32.a;
    }
}
