// Coroutines runtime stand-in: the continuation-impl base; resumes its frame, then its completion.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class BaseContinuationImpl(private val caller: kotlin.coroutines.Continuation<Any?>?) : StateMachineContinuation {
    abstract fun r(result: Any?): Any?

    override val context: CoroutineContext
        get() = caller?.context ?: EmptyCoroutineContext

    /**
     * Unlike the stdlib base, a frame that finishes never releases its intercepted continuation,
     * and a null caller simply ends the run.
     */
    override fun resumeWith(result: Result<Any?>) {
        var frame = this
        var param: Any? = result.exceptionOrNull()?.let { StdlibUtils.failure(it) } ?: result.getOrNull()
        while (true) {
            param = try {
                frame.r(param)
            } catch (e: Throwable) {
                StdlibUtils.failure(e)
            }
            if (param === COROUTINE_SUSPENDED) return
            val next = frame.caller
            if (next !is BaseContinuationImpl) {
                if (next != null) StdlibUtils.resume(next, param)
                return
            }
            frame = next
        }
    }
}
