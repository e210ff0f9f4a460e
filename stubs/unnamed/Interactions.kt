// Interaction stand-in: MutableInteractionSource, the job inputs and the offset job the interactions start.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** MutableInteractionSource: a (state-machine style emit); collect is the shared stream's. */
class MutableInteractionSource : SharedStream() {
    fun a(v: Any?, c: StateMachineContinuation): Any? = emit(v, c)
}


/** A scope wrapping another (FlowCollectJob kind 0). */
class WrappedJobInput(a: CoroutineScope) : ContextScope(a.coroutineContext)

/** Offset animation: the animated value reaches the target (no animation engine). */
class OffsetLambda(@JvmField val a: AnimatedValue, @JvmField val b: Long, completion: Continuation<Any?>?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, c: Any?): Any? = a.snapTo(c as Continuation<Any?>?, PackedOffset(b))
}

