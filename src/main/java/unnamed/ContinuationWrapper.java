/*
 * Resumption state for OperatorFlow.w. On resume it stores the result, sets the top bit of label,
 * and calls w again with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final OperatorFlow owner;

    public ContinuationWrapper(OperatorFlow owner, BaseContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.w(null, this);
    }
}
