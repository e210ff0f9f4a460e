/*
 * Only receiver and tag are stored; arity, owner, name, signature and flags are accepted but not
 * kept.
 */
package unnamed;

// Base of the bound function-reference classes FunctionReference1, SelectAllReference and FunctionReference2: the receiver and the tag that picks the method.
public abstract class FunctionReferenceImpl {
    public final Object receiver;
    public final byte tag;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.receiver = receiver;
        this.tag = tag;
    }
}
