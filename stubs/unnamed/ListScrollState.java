// UI layout stand-in: the scroll state of a scrolling column (scroll runs a block in a scroll scope).
package unnamed;

import android.widget.ScrollView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class ListScrollState {
    public ScrollView view;

    public static ListScrollState remember(UiComposer c) {
        Object r = c.rememberedValue();
        if (r == ComposerEmpty.EMPTY) {
            c.updateRememberedValue(r = new ListScrollState());
        }
        return (ListScrollState) r;
    }

    // scroll(priority, block, continuation): block.invoke(scope, continuation) with a PendingScope.
    public Object scroll(Object priority, Object block, BaseContinuationImpl cont) {
        ResumableContinuation k;
        if (cont instanceof ResumableContinuation && (((ResumableContinuation) cont).label & 0x80000000) != 0) {
            k = (ResumableContinuation) cont;
            k.label -= 0x80000000;
        } else {
            k = new ResumableContinuation(this, cont);
        }
        switch (k.label) {
            case 0:
                ResultKt.throwOnFailure(k.result);
                k.label = 1;
                k.pendingScope = new PendingScope();
                // The priority is ignored and nothing stops a scroll that is already running.
                // Compose's scrollable states run the block under a mutator mutex, which cancels a
                // scroll of lower priority.
                if (((Function2) block).invoke(k.pendingScope, k) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(k.result);
                break;
            default:
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        return Unit.INSTANCE;
    }

    // fling(velocity, isWheel, continuation): the packed velocity's y flings the list view.
    public Object fling(long velocity, boolean wheel, Object cont) {
        if (view != null) {
            view.fling((int) Float.intBitsToFloat((int) velocity));
        }
        return Unit.INSTANCE;
    }
}
