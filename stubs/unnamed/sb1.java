// Kotlin stdlib stand-in: Result.throwOnFailure, and the boxed Result form the continuations pass on.
package unnamed;

import kotlin.coroutines.Continuation;

public final class sb1 {
    public static void V(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    static Object failure(Throwable e) {
        return kotlin.ResultKt.createFailure(e);
    }

    @SuppressWarnings("unchecked")
    static void resume(Continuation<?> c, Object result) {
        ((Continuation<Object>) c).resumeWith(result);
    }
}
