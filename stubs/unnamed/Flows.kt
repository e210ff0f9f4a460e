// Flows stand-in: Flow, MutableStateFlow and the operators the store and the settings flow use.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow; also a kotlinx Flow, so kotlinx operators and collectors take it. */
interface BaseFlow : Flow<Any?> {
    suspend fun b(c: BaseFlowCollector)

    override suspend fun collect(collector: FlowCollector<Any?>) = b(BaseFlowCollector { v, k -> startBlock(k) { collector.emit(v) } })
}

/** FlowCollector under its long name (frames are plain continuations). */
interface CollectorScope : BaseFlowCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>?): Any?

    override fun m(value: Any?, continuation: StateMachineContinuation): Any? = emit(value, continuation)
}


private fun unbox(v: Any?): Any? = if (v === ij0.NULL) null else v

/** MutableStateFlow: value, i = compareAndSet (the NULL symbol stands for null). */
class StateFlowImpl(initial: Any?) : BaseFlow {
    private val s = MutableStateFlow(initial)
    var value: Any?
        get() = s.value
        set(v) { s.value = v }

    fun i(expect: Any?, update: Any?): Boolean = s.compareAndSet(unbox(expect), unbox(update))

    override suspend fun b(c: BaseFlowCollector) { s.collect { c.send(it) } }
}

/** ThrowingCollector. */
class ThrowingCollector(@JvmField val e: Throwable) : BaseFlowCollector {
    override fun m(value: Any?, continuation: StateMachineContinuation): Any? = throw e
}

/**
 * Multi-kind operator: 14 onStart(a = action, c = upstream), 16 takeWhile(a = upstream, c = predicate),
 * 15 dropWhile(a = upstream, c = predicate), 19 pointer event (a = changes, c = event).
 */
class OperatorFlow(@JvmField val a: Any?, @JvmField val c: Any?, @JvmField val kind: Byte) : BaseFlow {
    override suspend fun b(c: BaseFlowCollector) {
        when (kind.toInt()) {
            14 -> { (a as Function2<Any?, Any?, Any?>).call(c); (this.c as BaseFlow).b(c) }
            16 -> {
                val owner = Any()
                try {
                    (a as BaseFlow).b(BaseFlowCollector { v, k -> startBlock(k) { if ((this.c as Function2<Any?, Any?, Any?>).call(v) as Boolean) c.send(v) else throw AbortFlowException(owner) } })
                } catch (e: AbortFlowException) {
                    if (e.e !== owner) throw e
                }
            }
            15 -> {
                var passing = false
                (a as BaseFlow).b(BaseFlowCollector { v, k -> startBlock(k) { if (passing || !((this.c as Function2<Any?, Any?, Any?>).call(v) as Boolean)) { passing = true; c.send(v) } } })
            }
            else -> error("not a flow: $kind")
        }
    }

    /** collect(collector) with ContinuationWrapper as its frame. */
    fun w(collector: Any?, cont: BaseContinuationImpl): Any? {
        val frame = if (cont is ContinuationWrapper && cont.label and Int.MIN_VALUE != 0) {
            cont.label -= Int.MIN_VALUE; cont
        } else ContinuationWrapper(this, cont)
        when (frame.label) {
            0 -> {
                StdlibUtils.throwOnFailure(frame.result)
                frame.label = 1
                if (startBlock(frame) { b(collector as BaseFlowCollector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> StdlibUtils.throwOnFailure(frame.result)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

/** Kind 7: map of store states to their value (f = upstream); otherwise f holds the serializer. */
class q4(@JvmField val f: Any?, kind: Int) : BaseFlow {
    override suspend fun b(c: BaseFlowCollector) = (f as BaseFlow).b(BaseFlowCollector { v, k ->
        startBlock(k) {
            when (v) {
                is DataState -> c.send(v.value)
                is ReadException -> throw v.readException
                else -> error("This is a bug in DataStore: $v")
            }
        }
    })
}

/** onCompletion: runs action(collector, cause) when the upstream ends, normally or not. */
class OnCompletionFlow(@JvmField val a: BaseFlow, @JvmField val c: Function3<Any?, Any?, Any?, Any?>) {
    fun b(collector: BaseFlowCollector, k: StateMachineContinuation): Any? = startBlock(k) {
        try {
            a.b(collector)
        } catch (e: Throwable) {
            // On failure the action gets the downstream collector itself. Kotlinx onCompletion
            // instead hands it a ThrowingCollector that rethrows the upstream error on any emit.
            suspendWith { c.invoke(collector, e, it) }
            throw e
        }
        suspendWith { c.invoke(collector, null, it) }
    }
}

/** take(1): forwards the first value, then aborts with its owner token. */
class TakeOneCollector(@JvmField val a: Ref.IntRef, @JvmField val c: BaseFlowCollector, @JvmField val owner: Any, kind: Byte) : BaseFlowCollector {
    override fun m(value: Any?, continuation: StateMachineContinuation): Any? = startBlock(continuation) {
        a.element++
        c.send(value)
        throw AbortFlowException(owner)
    }
}

/** distinctUntilChanged: the source type of StatefulContinuation kind 1. */
class DistinctFlow

/** Kind 10: the preferences flow mapped to Settings through StatefulContinuation kind 0. */
class MappedFlow(@JvmField val a: BaseFlow, @JvmField val c: Any?, kind: Byte) : BaseFlow {
    override suspend fun b(c: BaseFlowCollector) = a.b(StatefulContinuation(c.scope(), this.c, 0))
}

/** The predicate lambdas: kind 0 is "not closed" (the store's takeWhile); other kinds are added by their users. */
class DefaultTask(arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        0 -> a !is FinalState
        1 -> a == false // the composition runner has stopped
        else -> error("DefaultTask kind $kind")
    }
}

