/*
 * Sends one interaction built from value to holder.interactionSource as a suspendable job,
 * completing once the send returns or is resumed. An instance sends at most once: r sets resumed
 * before calling interactionSource.a, so if that call suspends, the later resume only checks
 * result and finishes. invoke never runs the receiving instance; it builds a copy through p with
 * the same holder, value and tag and runs that copy's r with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * The tag picks what goes to holder.interactionSource: 0 and 1 send PressRelease(value), 2 sends value itself, and any
 * other tag sends PressCancel(value).
 */
class MultiStepJob(
    @JvmField val holder: ClickableNode,
    @JvmField val value: Press,
    completion: StateMachineContinuation,
    @JvmField val tag: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on a fresh copy from p; true once a send has begun, which sends every later call of r
     * down the resume branch.
     */
    @JvmField
    var resumed = false

    /**
     * Every tag takes the same path; the CoroutineScope receiver goes to p, which does not use it.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as CoroutineScope
        val completion = continuation as StateMachineContinuation
        return when (tag.toInt()) {
            0 -> (p(completion, scope) as MultiStepJob).r(Unit)
            1 -> (p(completion, scope) as MultiStepJob).r(Unit)
            2 -> (p(completion, scope) as MultiStepJob).r(Unit)
            else -> (p(completion, scope) as MultiStepJob).r(Unit)
        }
    }

    /**
     * The copy keeps holder and value; tags 0, 1 and 2 stay as they are and any other tag becomes
     * 3, which still lands in the PressCancel branch.
     */
    override fun p(completion: StateMachineContinuation, receiver: Any?): StateMachineContinuation {
        return when (tag.toInt()) {
            0 -> MultiStepJob(holder, value, completion, 0)
            1 -> MultiStepJob(holder, value, completion, 1)
            2 -> MultiStepJob(holder, value, completion, 2)
            else -> MultiStepJob(holder, value, completion, 3)
        }
    }

    override fun r(result: Any?): Any? {
        // Stays Unit unless interactionSource.a returns COROUTINE_SUSPENDED, which r then passes
        // up to its caller.
        var outcome: Any? = Unit
        val value = this.value
        val holder = this.holder
        val suspended = COROUTINE_SUSPENDED
        when (tag.toInt()) {
            0 -> {
                val resumed = this.resumed
                // A resumed run sends nothing again; it only checks result with StdlibUtils.throwOnFailure and completes.
                if (resumed) {
                    if (resumed) {
                        StdlibUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    val interactions = holder.interactionSource
                    // With no holder.interactionSource, nothing is sent and the job completes at once with resumed
                    // still false.
                    if (interactions != null) {
                        val release = PressRelease(value)
                        // Set before the call, because once a suspends, the next entry into r is
                        // that resume.
                        this.resumed = true
                        if (interactions.a(release, this) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }

            // Same steps as tag 0, also sending PressRelease(value).
            1 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        StdlibUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    val interactions = holder.interactionSource
                    if (interactions != null) {
                        val release = PressRelease(value)
                        this.resumed = true
                        if (interactions.a(release, this) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }

            2 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        StdlibUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    val interactions = holder.interactionSource
                    if (interactions != null) {
                        // Tag 2 sends value unwrapped, so the Press itself reaches the interaction
                        // source.
                        this.resumed = true
                        if (interactions.a(value, this) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }

            else -> {
                // Reached by tag 3 and by any other tag, since p turns every tag above 2 into 3.
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        StdlibUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    val interactions = holder.interactionSource
                    if (interactions != null) {
                        // Wraps value as a cancel instead of a release; the resumed flag works as
                        // in the other tags.
                        val cancel = PressCancel(value)
                        this.resumed = true
                        if (interactions.a(cancel, this) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
        }
    }
}
