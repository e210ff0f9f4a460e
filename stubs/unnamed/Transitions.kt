// Navigation animation stand-in: the seekable transition state and MutatorMutex.mutate.
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** c: current state, b_2: target state, e: anchors (null until attached), l: the mutex, a: seek fraction. */
class SeekableTransitionState(initial: Any?) {
    @JvmField val c = ValueCell(initial)
    @JvmField val b_2 = ValueCell(initial)
    @JvmField var e: Any? = null
    @JvmField val l = Mutex()
    @JvmField var a = 0f

    /** seekTo(fraction, target); at 1 the target becomes current. */
    fun z(fraction: Float, target: Any?, k: StateMachineContinuation): Any? = startBlock(k) {
        l.withLock {
            b_2.value = target
            a = fraction
            if (fraction >= 1f) c.value = target
        }
        Unit
    }
}

object MutatorMutex {
    /** MutatorMutex.mutate: runs block (a Function1<Any?, Any?> of its continuation) under the mutex. */
    @JvmStatic
    fun a(m: Mutex, block: Function1<Any?, Any?>, k: StateMachineContinuation): Any? = startBlock(k) { m.withLock { suspendWith { block.invoke(it) } } }
}

/** Kind 1: snaps the transition to target (no animation engine). */
class MoveToTargetLambda(@JvmField val a: SeekableTransitionState, @JvmField val b: Any?, c: Any?, completion: StateMachineContinuation?, kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        a.c.value = b
        a.b_2.value = b
        a.a = 0f
        return Unit
    }
}
