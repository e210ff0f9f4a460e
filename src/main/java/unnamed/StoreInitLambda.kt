/*
 * Starts one gesture routine on store for transform, chosen by kind. Kind 0 runs a
 * DetectDownAndDragLambda through scope, kind 1 runs a PreDragGestureDetector through eachGesture,
 * and kind 2 runs through eachGesture a DragGestureDetector built from separate start, update,
 * finish and state handlers. Each branch makes a single suspending call guarded by started, so the
 * resume after that call returns Unit instead of starting again. invoke creates a fresh instance
 * through p and runs it with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda whose [kind] selects which handler set is run on [store] for [transform].
 */
class StoreInitLambda(
    @JvmField val store: PointerInputScope,
    @JvmField val transform: TextDragObserver,
    completion: StateMachineContinuation?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before the suspending call, so a resume only rethrows a failure or finishes.
     */
    @JvmField
    var started: Boolean = false

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as CoroutineScope?
        val completion = continuation as StateMachineContinuation?
        return (p(completion, scope) as StoreInitLambda).r(Unit)
    }

    /**
     * The receiver scope is not used, and any kind above 1 is rebuilt as 2.
     */
    override fun p(completion: StateMachineContinuation?, receiver: Any?): StateMachineContinuation {
        return when (kind) {
            0.toByte() -> StoreInitLambda(store, transform, completion, 0)
            1.toByte() -> StoreInitLambda(store, transform, completion, 1)
            else -> StoreInitLambda(store, transform, completion, 2)
        }
    }

    override fun r(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                // On a resume this rethrows a failure from the call made before suspending.
                StdlibUtils.throwOnFailure(result)
                if (!started) {
                    started = true
                    if (scope(DetectDownAndDragLambda(store, transform, null, 2), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1.toByte() -> {
                StdlibUtils.throwOnFailure(result)
                if (!started) {
                    started = true
                    if (eachGesture(store, PreDragGestureDetector(transform, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                StdlibUtils.throwOnFailure(result)
                if (!started) {
                    started = true
                    // The start and update handlers are wrapped in adapters before they reach the
                    // detector; the finish and state handlers are passed unwrapped.
                    val beginHandler = DragStartHandler(transform, 0)
                    val updateHandler = DragAndCancelHandler(transform, 0)
                    val finishHandler = DragAndCancelHandler(transform, 1)
                    val stateHandler = RestartOrStopLambda(transform, 21)
                    val wrappedBegin = DragStartAdapter(beginHandler, 4)
                    val wrappedUpdate = SecondArgumentLambda(updateHandler, 18)
                    val predicate = JsonDescriptorLambdas(14)
                    val outcome = eachGesture(
                        store,
                        DragGestureDetector(predicate, wrappedBegin, stateHandler, finishHandler, wrappedUpdate, null),
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
