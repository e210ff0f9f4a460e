/*
 * Makes one suspending call on a StoreHolder, chosen by kind: writer.e with 1.0f, reader.e with
 * IntOffset(0L), reader.f or writer.f. started makes sure the call happens at most once per
 * instance, so the resume after it skips to the tail of the branch. Only kind 1 has work after the
 * call. Kinds 3 and 4 share one branch and behave the same.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda whose [kind] selects one of several single-call animations on a [StoreHolder].
 */
class StoreUpdateLambda(
    @JvmField val store: StoreHolder,
    completion: StateMachineContinuation?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before the call, so a resume does not repeat it.
     */
    @JvmField
    var started: Boolean = false

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as CoroutineScope?
        val completion = continuation as StateMachineContinuation?
        return (p(completion, scope) as StoreUpdateLambda).r(Unit)
    }

    /**
     * Any kind above 3 is rebuilt as 4, which r handles like 3.
     */
    override fun p(completion: StateMachineContinuation?, receiver: Any?): StateMachineContinuation {
        return when (kind) {
            0.toByte() -> StoreUpdateLambda(store, completion, 0)
            1.toByte() -> StoreUpdateLambda(store, completion, 1)
            2.toByte() -> StoreUpdateLambda(store, completion, 2)
            3.toByte() -> StoreUpdateLambda(store, completion, 3)
            else -> StoreUpdateLambda(store, completion, 4)
        }
    }

    override fun r(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                StdlibUtils.throwOnFailure(result)
                if (!started) {
                    started = true
                    if (store.writer.e(this, 1.0f) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1.toByte() -> {
                StdlibUtils.throwOnFailure(result)
                if (!started) {
                    started = true
                    if (store.reader.e(this, IntOffset(0L)) === suspended) {
                        return suspended
                    }
                }
                // Runs only after reader.e has completed, whether that took a suspension or not;
                // the store is reset to 0L and flag is cleared.
                store.reset(0L)
                store.flag.value = false
                return Unit
            }
            2.toByte() -> {
                StdlibUtils.throwOnFailure(result)
                if (!started) {
                    started = true
                    if (store.reader.f(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                StdlibUtils.throwOnFailure(result)
                if (!started) {
                    started = true
                    if (store.writer.f(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
