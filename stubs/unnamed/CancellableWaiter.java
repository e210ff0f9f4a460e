// Coroutines runtime stand-in: CancellableContinuationImpl (kotlinx's own), as suspendCancellableCoroutine uses it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableWaiter {
    private final CancellableContinuationImpl<Object> k;

    public CancellableWaiter(int mode, Continuation<Object> c) {
        k = new CancellableContinuationImpl<>(c, mode);
    }

    public void initCancellability() {
        k.initCancellability();
    }

    public void invokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        k.invokeOnCancellation(handler);
    }

    public Object getResult() {
        return k.getResult();
    }

    public void deliver(Object value) {
        k.resumeWith(value);
    }
}
