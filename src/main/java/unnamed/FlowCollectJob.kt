/*
 * Wraps one call to TimedUpdateJob.run as a restartable two-argument suspend lambda. invoke casts
 * its receiver to a CoroutineScope, builds a fresh copy through create and starts that copy with
 * Unit. The copy keeps kind, owner and argument. Kind 0 wraps the stored scope in WrappedJobInput
 * before passing it to run. Other kinds pass the scope directly. Once run has been called, a later
 * resume only rethrows a failure result and finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class FlowCollectJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false
    @JvmField
    val kind: Byte
    @JvmField
    val owner: TimedUpdateJob
    @JvmField
    val argument: CoroutineScope

    /**
     * Kind 0 constructor. The other kinds go through the constructor that takes kind explicitly.
     */
    constructor(argument: CoroutineScope, owner: TimedUpdateJob, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        this.argument = argument
        this.owner = owner
    }

    constructor(owner: TimedUpdateJob, argument: CoroutineScope, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.owner = owner
        this.argument = argument
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope
        return (create(completion as Continuation<Any?>?, scope) as FlowCollectJob).invokeSuspend(Unit)
    }

    /**
     * The value argument is ignored, so each copy runs against the captured argument and not the
     * receiver given to invoke. Any kind other than 0 or 1 becomes kind 2.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (kind.toInt()) {
        0 -> FlowCollectJob(argument, owner, completion)
        1 -> FlowCollectJob(owner, argument, completion, 1)
        else -> FlowCollectJob(owner, argument, completion, 2)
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
            if (kind.toInt() == 0) {
                val wrapped = WrappedJobInput(argument)
                // started is set before run so that, if run suspends, the next invokeSuspend call
                // takes the resume branch instead of calling run again.
                this.started = true
                if (owner.run(wrapped, this) === suspended) {
                    outcome = suspended
                }
            } else {
                this.started = true
                if (owner.run(argument, this) === suspended) {
                    outcome = suspended
                }
            }
        }
        return outcome
    }
}
