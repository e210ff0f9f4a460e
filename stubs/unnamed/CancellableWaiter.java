// Coroutines runtime stand-in: CancellableContinuationImpl (kotlinx's own), as suspendCancellableCoroutine uses it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableWaiter {
    private final CancellableContinuationImpl<Object> continuation;

    public CancellableWaiter(int mode, Continuation<Object> c) {
        continuation = new CancellableContinuationImpl<>(c, mode);
    }

    public void initCancellability() {
        continuation.initCancellability();
    }

    public void invokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        continuation.invokeOnCancellation(handler);
    }

    public Object getResult() {
        return continuation.getResult();
    }

    public void deliver(Object value) {
        continuation.resumeWith(value);
    }
}
