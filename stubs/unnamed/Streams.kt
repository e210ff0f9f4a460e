// Flows stand-in: shared streams, state holders, channels, collectors and the small actor/message types around them.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableSharedFlow


/** collect(collector), state-machine style. */
fun BaseFlow.collect(collector: Any?, c: Continuation<Any?>): Any? = startBlock(c) { b(collector as BaseFlowCollector); Unit }

/** MutableSharedFlow: emit, and a collect that never ends. */
open class SharedStream : BaseFlow {
    @JvmField val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
    fun emit(v: Any?, c: Continuation<Any?>): Any? = startBlock(c) { flow.emit(v); Unit }
    override suspend fun b(c: BaseFlowCollector) { flow.collect { c.send(it) } }
}

object StateStore {
    @JvmStatic
    fun collect(store: Any?, collector: Any?, c: Continuation<Any?>): Any? = (store as BaseFlow).collect(collector, c)
}

/** A state (getValue/setValue) whose updates (interactions) also flow through [state], an interaction source. */
open class StateHolder(initial: Any?) : ValueCell(initial) {
    @JvmField val state = MutableInteractionSource()
    fun update(event: Any?, c: Continuation<Any?>): Any? = state.emit(event, c)
}

class MutableStateHolder(initial: Any?) : StateHolder(initial)

/** Kind 1 writes each value to a ProducedValue (a state); kind 5 emits it to a BaseFlowCollector. */
class ForwardingCollector(@JvmField val target: Any?, @JvmField val kind: Int) : BaseFlowCollector {
    override fun m(value: Any?, continuation: StateMachineContinuation): Any? =
        if (kind == 1) { (target as ProducedValue).setValue(value); Unit } else (target as BaseFlowCollector).m(value, continuation)
}

/** Sends each value into the producer's channel. */
class ChannelCollector(@JvmField val producer: ProducerScope<Any?>) : BaseFlowCollector {
    override fun m(value: Any?, continuation: StateMachineContinuation): Any? = startBlock(continuation) { producer.send(value); Unit }
}

/** A channel with an unlimited buffer: send, and poll on the receiving side. */
class CommandChannel {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)
    fun send(v: Any?, c: Continuation<Any?>): Any? = startBlock(c) { channel.send(v); Unit }
    fun poll(): Any? = channel.tryReceive().getOrNull()
}

class Controller {
    @JvmField val commands = CommandChannel()
    @JvmField val events = SharedStream()
}

class Dispatcher {
    @JvmField val channel = CommandChannel()
}

class SetMessage(@JvmField val set: Set<*>, kind: Int)

/** An actor: consume hands each event to its handler, a suspend (event) -> result. */
class Service(@JvmField val handler: Function2<Any?, Any?, Any?>) {
    fun consume(event: Any?, c: Continuation<Any?>): Any? = handler.invoke(event, continuationOf(c))
}

/** The body CoroutineLambda kind 15 runs in its own scope: the service consumes the request. */
class ScopedBlock(@JvmField val request: Any?, @JvmField val service: Service, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = service.consume(request, b as Continuation<Any?>)
}

object Operations {
    /** The target (a suspend (spec) -> result) applies the spec. */
    @JvmStatic
    fun apply(target: Function2<Any?, Any?, Any?>, spec: Any?, c: Continuation<Any?>): Any? = target.invoke(spec, continuationOf(c))
}

class Node {
    @JvmField val listeners = ArrayList<Any?>()
}

object Listeners {
    /** Keeps the listener registered on the node until the caller is cancelled. */
    @JvmStatic
    fun await(node: Node, listener: Any?, c: Continuation<Any?>): Any? = startBlock(c) {
        node.listeners.add(listener)
        try { awaitCancellation() } finally { node.listeners.remove(listener) }
    }
}

/** Runs the steps of a list (each a suspend (scope) -> Unit) in order. */
class StepRunner {
    fun handle(list: List<*>, scope: Any?, c: Continuation<Any?>): Any? = startBlock(c) { for (s in list) (s as Function2<Any?, Any?, Any?>).call(scope); Unit }
}

object Registry {
    @JvmField val handler = StepRunner()
}

class Tracker {
    @JvmField val active: MutableCollection<String> = LinkedHashSet()
}

/** MutablePreferences as CoroutineLambda kind 23 sees it: state.closed.set(true) freezes it. */
val PreferenceValues.state: PreferenceValues get() = this
val PreferenceValues.closed: Closer get() = Closer(this)

class Closer(private val p: PreferenceValues) {
    // A false is ignored here, so nothing unfreezes, while the library's frozen flag would be
    // cleared by set(false).
    fun set(v: Boolean) { if (v) p.freeze() }
}
