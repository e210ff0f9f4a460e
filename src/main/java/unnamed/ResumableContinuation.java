/*
 * Holds the suspended state of a ListScrollState.scroll call; r stores the resumed result and
 * re-enters scroll with this continuation.
 */
package unnamed;

public final class ResumableContinuation extends BaseContinuationImpl {
    public PendingScope pendingScope;
    public PendingTask pendingTask;
    public Object result;
    public int label;
    public final ListScrollState scrollState;

    public ResumableContinuation(ListScrollState scrollState, BaseContinuationImpl completion) {
        super(completion);
        this.scrollState = scrollState;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Mark the call as a resumption.
        this.label |= 0x80000000;
        // Passing this continuation lets scroll continue from label and the saved fields.
        return this.scrollState.scroll(null, null, this);
    }
}
