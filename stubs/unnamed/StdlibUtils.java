// Kotlin stdlib stand-in: Result.throwOnFailure for Kotlin callers, and the boxed Result form the continuations pass on.
package unnamed;

import kotlin.coroutines.Continuation;

public final class StdlibUtils {
    public static void throwOnFailure(Object result) {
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
