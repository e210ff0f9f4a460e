package unnamed;

import java.util.Set;

// A bound two-argument function reference; the tag picks the method.
public final class fv implements ib0, xa0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte tag;

    public fv(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final Object f(Object a, Object b) {
        if (this.tag == 2) {
            ((sb) this.receiver).setPinned((Set) a, ((Boolean) b).booleanValue());
        } else {
            ((sb) this.receiver).moveHistory((String) a, (String) b);
        }
        return g32.a;
    }
}
