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
interface DataStore {
    suspend fun e(xa: Function2<Any?, Any?, Any?>): Any?
    fun g(): BaseFlow
}


/** Job.join, state-machine style. */
fun Job.w(c: StateMachineContinuation): Any? = startBlock(c) { join() }

/**
 * The store: one preferences file; k is the cache (TypedHolder kind 8), n the lazy version
 * coordinator, l the run-once initial read, f the store scope. Data is collected through
 * DataStoreEditor kind 0.
 */
class PreferenceDataStore @JvmOverloads constructor(@JvmField val file: File, context: CoroutineContext = EmptyCoroutineContext) : DataStore, BaseFlow {
    /**
     * Nothing here stops two stores from using the same file at once, which the library refuses
     * with an IllegalStateException.
     */
    @JvmField val f = ContextScope(context)
    @JvmField val k = TypedHolder(8.toByte())
    @JvmField val n = SynchronizedLazyImpl({ AtomicInteger() }, 0)
    @JvmField val l = Once(this)
    @JvmField val collectors = AtomicInteger()
    private val lock = Mutex()

    class Version(private val v: AtomicInteger) {
        fun a(): Int = v.get()
        fun next(): Int = v.incrementAndGet()
    }

    class Once(private val s: PreferenceDataStore) {
        private val m = Mutex()
        @Volatile private var done = false
        suspend fun j() {
            if (!done) m.withLock {
                if (!done) {
                    val prefs = if (s.file.exists()) s.file.inputStream().use { PreferencesSerializer.INSTANCE.readFrom(it) } else PreferenceValues(emptyMap(), true)
                    s.k.tryUpdate(DataState(prefs, s.b().a()))
                    done = true
                }
            }
        }
    }

    fun b(): Version = Version(n.value as AtomicInteger)

    /** readState: the closed state, or the state after the initial read, or the read failure. */
    suspend fun readState(): DataStoreState = withContext(f.e) {
        val s = k.getState()
        if (s is FinalState) s else try {
            RetrySuspendLambda(this@PreferenceDataStore)
            k.getState()
        } catch (t: Throwable) {
            ReadException(t, -1)
        }
    }

    fun i(c: StateMachineContinuation): Any? = startBlock(c) { readState() }

    override suspend fun e(xa: Function2<Any?, Any?, Any?>): Any? = lock.withLock {
        val s = readState()
        if (s is ReadException) throw s.readException
        if (s is FinalState) throw s.finalException
        val old = (s as DataState).value
        val new = xa.call(old)
        if (old == new) return old
        val path = FilePath(file)
        val scratch = FilePath(File(file.path + ".tmp"))
        FileSystem.SYSTEM.delete(scratch)
        val task = FileWriteTask(FileSystem.SYSTEM, scratch, q4(PreferencesSerializer.INSTANCE, 0))
        try {
            suspendWith { task.writeData(continuationImplOf(it), new) }
        } finally {
            task.close()
        }
        FileSystem.SYSTEM.move(scratch, path)
        k.tryUpdate(DataState(new, b().next()))
        new
    }

    override fun g(): BaseFlow = this

    override suspend fun b(c: BaseFlowCollector) {
        suspendWith { DataStoreEditor(this, null).invoke(c, it) }
    }
}

/** Kind 23 runs the transform, then freezes its result (PreferenceDataStore.updateData). */

/** Kind 13: edit {}: runs the edit on a mutable copy and returns the copy. */
class UpdateTransformLambda(@JvmField val a: Function2<Any?, Any?, Any?>, completion: StateMachineContinuation?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? = startBlock(o1) { (o as PreferenceValues).toMutable().also { a.call(it) } }
}
