// Coroutines runtime stand-in: scopes, launch, the frame clock, the mutex and the small coroutine helpers (on kotlinx-coroutines).
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex


fun CoroutineScope.getContext(): CoroutineContext = coroutineContext

object Launcher {
    /** launch(scope, context) { block(this) }; block is a 2-argument suspend lambda. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { (block as Function2<Any?, Any?, Any?>).call(this) }
}

/** The helper job CoroutineLambda kind 21 keeps running beside its task: it waits until cancelled. */
class LaunchedBlock(kind: Int, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = startBlock(b) { awaitCancellation() }
}

/** suspend () -> T. */
fun interface Task {
    fun run(c: Continuation<Any?>): Any?
}

/** suspend CoroutineScope.() -> Unit. */
fun interface ScopedAction {
    fun runIn(scope: CoroutineScope, c: Continuation<Any?>): Any?
}

object Scopes {
    /** coroutineScope { block(this) }. */
    @JvmStatic
    fun runScoped(block: Function2<Any?, Any?, Any?>, c: Continuation<Any?>): Any? = scope(block, continuationOf(c))
}

class SuspendMutex {
    @JvmField val m = Mutex()
    fun lock(c: Continuation<Any?>): Any? = startBlock(c) { m.lock(null); Unit }
    fun unlock(owner: Any?) = m.unlock(owner)
}

/** MotionDurationScale in a context. */
class DurationScale(@JvmField val f: Float) : AbstractCoroutineContextElement(DurationScale) {
    companion object Key : CoroutineContext.Key<DurationScale>
}

/** The frame clock: frames come from the Choreographer on the main dispatcher, else from a 16 ms timer. */
class FrameClock {
    /** withFrameNanos(callback): the callback gets the next frame's time; its value is returned. */
    fun withFrame(callback: Function1<Any?, Any?>, c: Continuation<Any?>): Any? = startBlock(c) {
        // Off the main Handler dispatcher, a frame is a 16 ms delay stamped with System.nanoTime,
        // not a Choreographer vsync time as in Compose.
        val t = if (kotlin.coroutines.coroutineContext[ContinuationInterceptor] is HandlerDispatcher) kotlinx.coroutines.android.awaitFrame() else { delay(16); System.nanoTime() }
        callback.invoke(t)
    }

    fun awaitFrame(callback: Function1<Any?, Any?>, c: Continuation<Any?>): Any? = withFrame(callback, c)
}

/** Kind 10: the empty frame callback. */
class FrameCallback(kind: Int) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? = Unit
}

/** Elapsed time of a running loop, in duration-scaled milliseconds, and its frame count. */
class ScrollProgress {
    @JvmField var start = -1L
    @JvmField var value = 0f
    @JvmField var frames = 0
}

class ScrollFrameStep(@JvmField val progress: ScrollProgress, @JvmField val scale: Float) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? {
        val t = a as Long
        if (progress.start < 0) progress.start = t
        progress.value = (t - progress.start) / 1e6f / scale
        progress.frames++
        return Unit
    }
}

object Keys {
    /** InfiniteAnimationPolicy's key. */
    @JvmField val animationPolicy = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

object PolicyUtils {
    @JvmStatic
    fun fail(): Nothing = error("An infinite animation policy is not supported here")
}

object CoroutineUtils {
    @JvmStatic
    fun intercepted(c: Continuation<Any?>): Continuation<Any?> = c.intercepted()

    /**
     * The context is ignored and a new clock is always returned. Compose instead takes the
     * MonotonicFrameClock from the context and throws if there is none.
     */
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = FrameClock()

    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[DurationScale]?.f ?: 1f

    /** flow.first(predicate): waits for the runner's state that the predicate accepts. */
    @JvmStatic
    fun runComposition(state: Any?, predicate: Function2<Any?, Any?, Any?>, c: Continuation<Any?>): Any? =
        startBlock(c) { (state as Flow<*>).first { predicate.call(it) as Boolean }; Unit }
}

