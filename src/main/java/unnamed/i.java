package unnamed;

import java.util.Set;
import kotlin.Unit;

// A bound one-argument function reference; the tag picks the method.
public final class i extends ib0 implements ta0 {
    public i(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
    }

    @Override
    public final Object i(Object arg) {
        switch (this.tag) {
            case 2:
                ((sb) this.receiver).changeText((gy1) arg);
                return Unit.INSTANCE;
            case 3:
                ((sb) this.receiver).delete((Set) arg);
                return Unit.INSTANCE;
            case 11:
                return ((dx1) this.receiver).process((android.view.KeyEvent) arg);
            default:
                throw new IllegalStateException("no function for tag " + this.tag);
        }
    }
}
