/*
 * Acts on holder according to the sign of value as a suspendable job: a positive value goes to
 * holder.z with holder.b_2.value, zero may move the holder to target under holder.l's
 * MutatorMutex, and a negative value does nothing. state records which call was pending when the
 * job suspended, so a resume only checks result and completes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ThresholdUpdateJob(
    @JvmField val value: Float,
    @JvmField val holder: SeekableTransitionState,
    @JvmField val target: NavBackStackEntry,
    completion: StateMachineContinuation
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first call, 1 while holder.z is pending, 2 while the move is pending.
     */
    @JvmField
    var state: Byte = 0

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope
        return (p(completion as StateMachineContinuation, scope) as ThresholdUpdateJob).r(Unit)
    }

    override fun p(completion: StateMachineContinuation, receiver: Any?): StateMachineContinuation {
        return ThresholdUpdateJob(value, holder, target, completion)
    }

    override fun r(result: Any?): Any? {
        val state = this.state
        val done = Unit
        val holder = this.holder
        val value = this.value
        val suspended = COROUTINE_SUSPENDED
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    StdlibUtils.throwOnFailure(result)
                    return done
                }
                error("call to 'resume' before 'invoke' with coroutine")
            }
            StdlibUtils.throwOnFailure(result)
        } else {
            StdlibUtils.throwOnFailure(result)
            // Example: value 0.5 calls z, and afterward the zero test below fails, so z is the
            // only action; value -1 skips both steps.
            if (value > 0.0f) {
                this.state = 1
                if (holder.z(value, holder.b_2.value, this) == suspended) {
                    return suspended
                }
            }
        }
        // A state 1 resume also reaches here, but its value is positive, so this branch does not
        // run then.
        if (value == 0.0f) {
            this.state = 2
            val anchors = holder.e
            var outcome: Any?
            if (anchors != null) {
                val current = holder.c.value
                val target = this.target
                // Only move when the holder is not already settled on the target
                if (current != target || holder.b_2.value != target) {
                    outcome = MutatorMutex.a(holder.l, MoveToTargetLambda(holder, target, anchors, null, 1.toByte()), this)
                    if (outcome != suspended) {
                        // A move that finishes without suspending still completes the job with
                        // Unit.
                        outcome = done
                    }
                } else {
                    outcome = done
                }
            } else {
                outcome = done
            }
            if (outcome == suspended) {
                return suspended
            }
        }
        return done
    }
}
