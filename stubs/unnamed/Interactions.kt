// Interaction stand-in: MutableInteractionSource, the job inputs and the offset job the interactions start.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** MutableInteractionSource: a (tr-style emit), b (collect). */
class rx0 : b70 {
    private val s = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun a(v: Any?, c: tr): Any? = trStart(c) { s.emit(v) }

    override suspend fun b(c: c70) { s.collect { c.send(it) } }
}

typealias AnimationLambda = CoroutineLambda
typealias JobInput = at

/** A scope wrapping another (FlowCollectJob kind 0). */
class WrappedJobInput(@JvmField val a: JobInput) : ContextScope(a.coroutineContext)

/** Offset animation: the animated value reaches the target (no animation engine). */
class OffsetLambda(@JvmField val a: AnimatedValue, @JvmField val b: Long, completion: Continuation<Any?>?, @JvmField val kind: Int) : Lambda2 {
    override fun invoke(o: Any?, c: Any?): Any? = a.snapTo(c as Continuation<Any?>?, PackedOffset(b))
}

typealias TakeWhileEmitContinuation = DistinctEmitContinuation
typealias FirstMatchEmitContinuation = DistinctEmitContinuation
