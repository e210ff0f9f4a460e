// Collections stand-in: a set over a scatter table and its iterator, built on a sequence scope.
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** f: the table (a: control words, one byte per slot, < 0x80 = full; b_2: the slots). */
class ScatterSetWrapper(metadata: LongArray, elements: Array<Any?>) : AbstractSet<Any?>() {
    class Table(@JvmField val a: LongArray, @JvmField val b_2: Array<Any?>)

    @JvmField val f = Table(metadata, elements)

    /**
     * The size is recounted by a full iteration on every read, where the library's set wrapper
     * returns its stored count directly.
     */
    override val size: Int get() = iterator().asSequence().count()

    override fun iterator(): Iterator<Any?> = ScatterSetIterator(this)
}

/** The set's iterator; f is the slot of the element returned last. */
class ScatterSetIterator(set: ScatterSetWrapper) : Iterator<Any?> {
    @JvmField var f = -1
    private val scope = SequenceBuilderIterator()

    init {
        scope.step = ChunkScanner(set, this, scope).p(scope, scope)
    }

    override fun hasNext(): Boolean = scope.hasNext()

    override fun next(): Any? = scope.next()
}

/** SequenceScope: b = yield (keeps the value and the step to resume). */
class SequenceBuilderIterator : StateMachineContinuation, Iterator<Any?> {
    @JvmField var step: StateMachineContinuation? = null
    private var next: Any? = this
    private var done = false

    fun b(c: StateMachineContinuation, v: Any?): Any? {
        next = v
        step = c
        return COROUTINE_SUSPENDED
    }

    override fun hasNext(): Boolean {
        while (next === this && !done) {
            val s = step!!
            step = null
            s.resumeWith(Result.success(Unit))
        }
        return next !== this
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val v = next
        next = this
        return v
    }

    override val context get() = kotlin.coroutines.EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        result.getOrThrow()
        done = true
    }
}
