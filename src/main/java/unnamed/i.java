package unnamed;

import java.util.Set;

// A bound one-argument function reference; the tag picks the method.
public final class i implements ib0, ta0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte tag;

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final Object i(Object arg) {
        switch (this.tag) {
            case 2:
                ((sb) this.receiver).changeText((gy1) arg);
                return g32.a;
            case 3:
                ((sb) this.receiver).delete((Set) arg);
                return g32.a;
            case 11:
                return ((dx1) this.receiver).process((android.view.KeyEvent) arg);
            default:
                throw new IllegalStateException("no function for tag " + this.tag);
        }
    }
}
