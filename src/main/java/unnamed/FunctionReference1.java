/*
 * Calls a method on the stored receiver by tag: tag 2 changeText and tag 3 delete on a
 * TextViewModel, tag 11 process on a TextFieldKeyInput, whose result is returned.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A bound one-argument function reference; the tag picks the method.
public final class FunctionReference1 extends FunctionReferenceImpl implements Function1 {
    public FunctionReference1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.tag) {
            case 2:
                ((TextViewModel) this.receiver).changeText((TextFieldValue) arg);
                return Unit.INSTANCE;
            case 3:
                ((TextViewModel) this.receiver).delete((Set) arg);
                return Unit.INSTANCE;
            case 11:
                return ((TextFieldKeyInput) this.receiver).process((android.view.KeyEvent) arg);
            default:
                // Any other tag throws with its number, e.g. "no function for tag 4".
                throw new IllegalStateException("no function for tag " + this.tag);
        }
    }
}
