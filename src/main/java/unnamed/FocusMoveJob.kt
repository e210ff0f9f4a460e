/*
 * Wraps a single focusState.moveFocus call as a one-argument suspend lambda. Kind 0 moves focus
 * backward and any other kind moves it forward. invoke builds a fresh job around the given
 * continuation and starts it. A later resume of that job only rethrows a failure and returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FocusMoveJob(
    @JvmField val focusState: FocusMover,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    @JvmField
    var started: Boolean = false

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as Continuation<Any?>?
        return when (kind.toInt()) {
            0 -> FocusMoveJob(focusState, continuation, 0).invokeSuspend(Unit)
            else -> FocusMoveJob(focusState, continuation, 1).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val started = this.started
        if (started) {
            if (started) {
                StdlibUtils.throwOnFailure(result)
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            StdlibUtils.throwOnFailure(result)
            // Set before moveFocus because that call may suspend and later resume this same
            // object, which must then skip the call.
            this.started = true
            if (kind.toInt() == 0) {
                if (focusState.moveFocus(FocusDirection.BACKWARD, this) === suspended) {
                    outcome = suspended
                }
            } else {
                if (focusState.moveFocus(FocusDirection.FORWARD, this) === suspended) {
                    outcome = suspended
                }
            }
        }
        return outcome
    }
}
