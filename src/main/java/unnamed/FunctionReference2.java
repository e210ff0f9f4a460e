/*
 * Routes two arguments to the TextViewModel receiver: tag 2 calls setPinned with a Set and a
 * Boolean, any other tag calls moveHistory with two Strings.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// A bound two-argument function reference; the tag picks the method.
public final class FunctionReference2 extends FunctionReferenceImpl implements Function2 {
    public FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Only tag 2 is tested, so every other tag reaches moveHistory.
        if (this.tag == 2) {
            ((TextViewModel) this.receiver).setPinned((Set) a, ((Boolean) b).booleanValue());
        } else {
            ((TextViewModel) this.receiver).moveHistory((String) a, (String) b);
        }
        return Unit.INSTANCE;
    }
}
