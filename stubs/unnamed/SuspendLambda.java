// Coroutines runtime stand-in: the suspend-lambda base (p/create builds a copy, r/invokeSuspend runs it).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends BaseContinuationImpl {
    /**
     * Arity is dropped here, though Kotlin's SuspendLambda keeps it.
     */
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
    }

    public StateMachineContinuation p(StateMachineContinuation completion, Object value) {
        return (StateMachineContinuation) create(completion, value);
    }

    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        throw new UnsupportedOperationException("create has not been overridden");
    }

    @Override
    public Object r(Object result) {
        return invokeSuspend(result);
    }

    public Object invokeSuspend(Object result) {
        return r(result);
    }
}
