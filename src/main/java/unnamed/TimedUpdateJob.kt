/*
 * Delays, emits value through interactions.a, then records value on holder as a suspendable job.
 * state marks the pending call: it becomes 1 before the delay and 2 before the emit, so a resume
 * after either suspension carries on from the following step instead of repeating one. holder is
 * written only after the emit has finished, either at once when a does not suspend or on the state
 * 2 resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 ends by writing value to holder.pressInteraction and any other mode to holder.delayedPressInteraction. Both first call SettingsScreen.delay
 * with TapIndicationDelay.MILLIS, then interactions.a.
 */
class TimedUpdateJob(
    @JvmField val interactions: MutableInteractionSource,
    @JvmField val value: Press,
    @JvmField val holder: ClickableNode,
    completion: StateMachineContinuation,
    @JvmField val mode: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 for a fresh copy from p; 1 and 2 mark a pending delay or emit.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Both modes run the same way: p builds a copy and r starts it with Unit; the scope receiver
     * is not used by p.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as CoroutineScope
        val completion = continuation as StateMachineContinuation
        return when (mode.toInt()) {
            0 -> (p(completion, scope) as TimedUpdateJob).r(Unit)
            else -> (p(completion, scope) as TimedUpdateJob).r(Unit)
        }
    }

    /**
     * The mode is kept only as 0 or 1; any nonzero mode becomes 1, so the copy writes
     * delayedPressInteraction.
     */
    override fun p(completion: StateMachineContinuation, receiver: Any?): StateMachineContinuation {
        return when (mode.toInt()) {
            0 -> TimedUpdateJob(interactions, value, holder, completion, 0)
            else -> TimedUpdateJob(interactions, value, holder, completion, 1)
        }
    }

    override fun r(result: Any?): Any? {
        var outcome: Any? = Unit
        val holder = this.holder
        val interactions = this.interactions
        val suspended = COROUTINE_SUSPENDED
        val value = this.value
        when (mode.toInt()) {
            0 -> {
                val state = this.state
                // State 1 resumes after SettingsScreen.delay and state 2 after interactions.a. Any other nonzero
                // state is an invalid resume.
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() == 2) {
                            StdlibUtils.throwOnFailure(result)
                            holder.pressInteraction = value
                            return outcome
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming from the delay falls through to the emit step below.
                    StdlibUtils.throwOnFailure(result)
                } else {
                    StdlibUtils.throwOnFailure(result)
                    val delay = TapIndicationDelay.MILLIS
                    // Set before calling delay so that its resume lands in the state 1 branch.
                    this.state = 1
                    if (SettingsScreen.delay(delay, this) == suspended) {
                        return suspended
                    }
                }
                // Set before the emit so its resume writes holder without emitting again.
                this.state = 2
                // If a returns without suspending, holder is updated here; otherwise the update
                // waits for the state 2 resume.
                if (interactions.a(value, this) != suspended) {
                    holder.pressInteraction = value
                    return outcome
                }
                outcome = suspended
                return outcome
            }

            else -> {
                // Same steps as mode 0, ending in holder.delayedPressInteraction instead of holder.pressInteraction.
                val state = this.state
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() == 2) {
                            StdlibUtils.throwOnFailure(result)
                            holder.delayedPressInteraction = value
                            return outcome
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming from the delay continues into the emit, as in mode 0.
                    StdlibUtils.throwOnFailure(result)
                } else {
                    StdlibUtils.throwOnFailure(result)
                    val delay = TapIndicationDelay.MILLIS
                    this.state = 1
                    if (SettingsScreen.delay(delay, this) == suspended) {
                        return suspended
                    }
                }
                this.state = 2
                // The write happens only after a completes, as in mode 0.
                if (interactions.a(value, this) != suspended) {
                    holder.delayedPressInteraction = value
                    return outcome
                }
                outcome = suspended
                return outcome
            }
        }
    }
}

// FlowCollectJob runs this job with its input as the scope.
fun TimedUpdateJob.run(input: Any?, completion: Continuation<Any?>): Any? = invoke(input, completion)
