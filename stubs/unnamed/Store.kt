// Preferences store stand-in: DataStore over one preferences file, its lambdas and aliases.
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** DataStore: e = updateData(transform), g = data. */
interface vt {
    suspend fun e(xa: xa0): Any?
    fun g(): b70
}

typealias at = kotlinx.coroutines.CoroutineScope
typealias yj0 = Job
typealias vd1 = Unit
typealias PreferenceKey = yb1

/** Job.join, tr-style. */
fun yj0.w(c: tr): Any? = trStart(c) { join() }

/**
 * The store: one preferences file; k is the cache (TypedHolder kind 8), n the lazy version
 * coordinator, l the run-once initial read, f the store scope. Data is collected through
 * DataStoreEditor kind 0.
 */
class dv @JvmOverloads constructor(@JvmField val file: File, context: CoroutineContext = EmptyCoroutineContext) : vt, b70 {
    @JvmField val f = ContextScope(context)
    @JvmField val k = TypedHolder(8.toByte())
    @JvmField val n = h20(ia0 { AtomicInteger() }, 0)
    @JvmField val l = Once(this)
    @JvmField val collectors = AtomicInteger()
    private val lock = Mutex()

    class Version(private val v: AtomicInteger) {
        fun a(): Int = v.get()
        fun next(): Int = v.incrementAndGet()
    }

    class Once(private val s: dv) {
        private val m = Mutex()
        @Volatile private var done = false
        suspend fun j() {
            if (!done) m.withLock {
                if (!done) {
                    val prefs = if (s.file.exists()) s.file.inputStream().use { b1.a.a(it) } else PreferenceValues(emptyMap(), true)
                    s.k.tryUpdate(qt(prefs, s.b().a()))
                    done = true
                }
            }
        }
    }

    fun b(): Version = Version(n.value as AtomicInteger)

    /** readState: the closed state, or the state after the initial read, or the read failure. */
    suspend fun readState(): fs1 = withContext(f.e) {
        val s = k.getState()
        if (s is k60) s else try {
            RetrySuspendLambda(this@dv)
            k.getState()
        } catch (t: Throwable) {
            ie1(t, -1)
        }
    }

    fun i(c: tr): Any? = trStart(c) { readState() }

    override suspend fun e(xa: xa0): Any? = lock.withLock {
        val s = readState()
        if (s is ie1) throw s.b
        if (s is k60) throw s.b
        val old = (s as qt).b
        val new = xa.call(old)
        if (ij0.G(old, new)) return old
        val path = p71(file)
        val scratch = p71(File(file.path + ".tmp"))
        nl0.a.delete(scratch)
        val task = FileWriteTask(nl0.a, scratch, q4(b1.a, 0))
        try {
            trAwait { task.b(urOf(it), new) }
        } finally {
            task.close()
        }
        nl0.a.move(scratch, path)
        k.tryUpdate(qt(new, b().next()))
        new
    }

    override fun g(): b70 = this

    override suspend fun b(c: c70) {
        trAwait { DataStoreEditor(this, null).f(c, it) }
    }
}

/** Kind 23 runs the transform, then freezes its result (PreferenceDataStore.updateData). */
typealias h = CoroutineLambda

/** Kind 13: edit {}: runs the edit on a mutable copy and returns the copy. */
class UpdateTransformLambda(@JvmField val a: xa0, completion: tr?, kind: Byte) : Lambda2 {
    override fun invoke(o: Any?, o1: Any?): Any? = trStart(o1) { (o as PreferenceValues).toMutable().also { a.call(it) } }
}
