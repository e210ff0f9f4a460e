// Coroutines runtime stand-in: the frame of StatefulContinuation.emit (all its kinds; label's sign bit = resuming).
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends BaseContinuationImpl {
    public StatefulContinuation owner;
    public Object result;
    public Object value;
    public int label;

    public EmitContinuation(StatefulContinuation owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
