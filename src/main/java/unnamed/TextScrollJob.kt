/*
 * Implements one restartable suspend lambda whose kind picks among three jobs. Kind 0 animates a
 * seekable transition toward the second-to-last entry of a list state. Kind 1 animates a
 * LayerState's AnimatedValue to a target value with a TimedSpec. Kind 2 steps a ScrollProgress
 * once per frame while its scope is active. invoke casts the receiver to a CoroutineScope, makes a
 * fresh copy through create and starts it. The owner, offset and target fields carry each kind's
 * inputs, and kind 2 also reuses owner and offset to keep its scope and duration scale across
 * suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TextScrollJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false
    @JvmField
    val kind: Byte
    @JvmField
    var owner: Any? = null
    @JvmField
    var offset: Float = 0f
    @JvmField
    val target: Any?

    constructor(owner: Any?, offset: Float, target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.owner = owner
        this.offset = offset
        this.target = target
    }

    /**
     * Kind 2 constructor. owner is filled in afterwards by create with the receiver scope.
     */
    constructor(target: ScrollProgress, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        this.target = target
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope
        return (create(completion as Continuation<Any?>?, scope) as TextScrollJob).invokeSuspend(Unit)
    }

    /**
     * Kinds 0 and 1 copy the captured inputs and ignore value. Kind 2 stores value, the
     * CoroutineScope given to invoke, as owner.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (kind.toInt()) {
        0 -> TextScrollJob(owner as SeekableTransitionState, offset, target as MutableStateHolder, completion, 0)
        1 -> TextScrollJob(owner as LayerState, offset, target as TimedSpec, completion, 1)
        else -> {
            val job = TextScrollJob(target as ScrollProgress, completion)
            job.owner = value
            job
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Moves to the entry before the last one when there is one
            0 -> {
                val history: StateHolder = target as MutableStateHolder
                val started = this.started
                if (started) {
                    if (started) {
                        StdlibUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    // With one entry or none, the job finishes at once without animating. With
                    // entries [a, b, c], it animates the transition to b with offset.
                    if ((history.getValue() as List<*>).size > 1) {
                        val entry = (history.getValue() as List<*>)[(history.getValue() as List<*>).size - 2] as NavBackStackEntry
                        val transition = owner as SeekableTransitionState
                        this.started = true
                        if (transition.animateTo(offset, entry, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        StdlibUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    val animation = (owner as LayerState).animation as AnimatedValue
                    val spec = target as TimedSpec
                    this.started = true
                    if (AnimatedValue.animateTo(animation, offset, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Steps the scroll once per frame while the scope is active
            else -> {
                val started = this.started
                val scale: Float
                val scope: CoroutineScope
                // On resume, the scale and scope are read back from the fields saved before the
                // last suspension.
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    scale = this.offset
                    scope = this.owner as CoroutineScope
                    StdlibUtils.throwOnFailure(result)
                } else {
                    StdlibUtils.throwOnFailure(result)
                    scope = this.owner as CoroutineScope
                    // The duration scale is read once from the scope's context and reused for
                    // every frame.
                    scale = CoroutineUtils.durationScale(scope.getContext())
                }
                // Each pass saves the scope and scale and marks started before withFrame, so a
                // suspended frame resumes into this loop with the same values. The loop ends once
                // the scope is no longer active.
                while (Nodes.isScopeActive(scope)) {
                    val progress = target as ScrollProgress
                    val step = ScrollFrameStep(progress, scale)
                    this.owner = scope
                    this.offset = scale
                    this.started = true
                    // The frame clock comes from this job's own context, not from the stored
                    // scope's context.
                    if (CoroutineUtils.frameClock(context).withFrame(step, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }
}
