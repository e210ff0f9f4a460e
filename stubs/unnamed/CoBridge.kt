// Coroutines runtime stand-in: glue between the hand-written state machines and real suspend code.
@file:JvmName("CoBridge")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** A plain continuation seen as a StateMachineContinuation. */
class ContinuationAdapter(@JvmField val c: kotlin.coroutines.Continuation<Any?>) : StateMachineContinuation {
    override val context: CoroutineContext get() = c.context
    override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
}

@Suppress("UNCHECKED_CAST")
fun continuationOf(c: Any?): StateMachineContinuation = c as? StateMachineContinuation ?: ContinuationAdapter(c as kotlin.coroutines.Continuation<Any?>)

/** Runs a suspend block with [c] as its completion; returns its value or the suspended marker. */
@Suppress("UNCHECKED_CAST")
fun startBlock(c: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(c as kotlin.coroutines.Continuation<Any?>)

/** Calls a state-machine style function from suspend code. */
suspend fun suspendWith(f: (StateMachineContinuation) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { f(continuationOf(it.intercepted())) }

suspend fun Function2<Any?, Any?, Any?>.call(a: Any?): Any? = suspendWith { invoke(a, it) }

suspend fun BaseFlowCollector.send(v: Any?) { suspendWith { m(v, it) } }

fun BaseFlowCollector.scope(): CollectorScope = this as? CollectorScope ?: object : CollectorScope {
    override fun emit(value: Any?, continuation: Continuation<Any?>?): Any? = this@scope.m(value, continuationOf(continuation))
}

/** coroutineScope { block(this) } for state-machine style callers . */
fun scope(block: Function2<Any?, Any?, Any?>, c: StateMachineContinuation): Any? = startBlock(c) { coroutineScope { block.call(this) } }

/** awaitEachGesture: runs block(scope) gesture after gesture while active. */
fun eachGesture(s: Any?, block: Function2<Any?, Any?, Any?>, c: StateMachineContinuation): Any? = startBlock(c) {
    // Unlike Compose's awaitEachGesture, this does not wait for all pointers to lift between
    // gestures. With no Job in the context, it keeps looping.
    while (kotlin.coroutines.coroutineContext[kotlinx.coroutines.Job]?.isActive != false) block.call(s)
    Unit
}

/** A scope over a context; `e` is its context (the store scope, the wrapped job input). */
open class ContextScope(@JvmField val e: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = e
}

/** A continuation seen as a BaseContinuationImpl frame that passes its result straight on. */
@Suppress("UNCHECKED_CAST")
fun continuationImplOf(c: Any?): BaseContinuationImpl = c as? BaseContinuationImpl ?: object : BaseContinuationImpl(c as kotlin.coroutines.Continuation<Any?>) {
    override fun r(result: Any?): Any? = result
}
