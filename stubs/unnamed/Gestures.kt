// Pointer input stand-in: the pointer scope and the down-and-drag detectors of a text drag observer.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** PointerInputScope: the changes of the next pointer event. */
interface PointerInputScope {
    suspend fun awaitPointerEvent(): List<PointerInputChange>
}

private suspend fun PointerInputScope.awaitDown(): PointerInputChange {
    // A down here is any pointer that became pressed, whether or not another handler consumed it.
    // Compose's awaitFirstDown by default skips consumed downs, and nothing in this file ever
    // consumes a change.
    while (true) awaitPointerEvent().firstOrNull { it.pressed && !it.previousPressed }?.let { return it }
}

/** Offset a + s * b (both packed: x high, y low). */
internal fun plusOffset(a: Long, b: Long, s: Float = 1f): Long {
    val x = Float.fromBits((a ushr 32).toInt()) + s * Float.fromBits((b ushr 32).toInt())
    val y = Float.fromBits(a.toInt()) + s * Float.fromBits(b.toInt())
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Kind 2: launches both detectors (StoreInitLambda kinds 1 and 2) in the scope. */
class DetectDownAndDragLambda(@JvmField val a: PointerInputScope, @JvmField val b: TextDragObserver, completion: StateMachineContinuation?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val s = o as CoroutineScope
        s.launch(start = CoroutineStart.UNDISPATCHED) { StoreInitLambda(a, b, null, 1).call(this) }
        s.launch(start = CoroutineStart.UNDISPATCHED) { StoreInitLambda(a, b, null, 2).call(this) }
        return Unit
    }
}

/** One gesture: down reported, then up once that pointer is released. */
class PreDragGestureDetector(@JvmField val a: TextDragObserver, completion: StateMachineContinuation?) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? = startBlock(o1) {
        val s = o as PointerInputScope
        val down = s.awaitDown()
        a.onDown(down.position)
        while (s.awaitPointerEvent().any { it.id == down.id && it.pressed }) Unit
        a.onUp()
        Unit
    }
}

/** onStart handler. */
class DragStartHandler(@JvmField val a: TextDragObserver, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? { a.onStart(o as Long); return Unit }
}

/** Kind 0: onDrag(delta); kind 1: onCancel. */
class DragAndCancelHandler(@JvmField val a: TextDragObserver, kind: Int) : Function1<Any?, Any?>, Function0<Any?> {
    override fun invoke(o: Any?): Any? { a.onDrag(o as Long); return Unit }
    override fun invoke(): Any? { a.onCancel(); return Unit }
}

/** Kind 4: (down, slop change, over slop) -> start(slop change position). */
class DragStartAdapter(@JvmField val a: Function1<Any?, Any?>, kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(down: Any?, change: Any?, over: Any?): Any? = a.invoke((change as PointerInputChange).position)
}

/** Kind 18: (change, delta) -> drag(delta). */
class SecondArgumentLambda(@JvmField val a: Function1<Any?, Any?>, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(change: Any?, delta: Any?): Any? = a.invoke(delta)
}

/** One drag gesture: start once past the touch slop, drags, then end (pointer up) or cancel (pointer gone). */
class DragGestureDetector(@JvmField val a: Function1<Any?, Any?>, @JvmField val b: Function3<Any?, Any?, Any?, Any?>, @JvmField val c: Function1<Any?, Any?>, @JvmField val d: Function0<Any?>, @JvmField val e: Function2<Any?, Any?, Any?>, g: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? = startBlock(o1) {
        val s = o as PointerInputScope
        val down = s.awaitDown()
        // The slop is the deprecated static platform value, which is not scaled for screen
        // density. Compose reads the density-scaled touch slop from the pointer scope's view
        // configuration.
        val slop = android.view.ViewConfiguration.getTouchSlop().toFloat()
        var last: PointerInputChange = down
        val await = a.invoke(down) as Boolean
        while (true) {
            val ch = s.awaitPointerEvent().firstOrNull { it.id == down.id }
            if (ch == null || !ch.pressed) return@startBlock Unit
            val dx = plusOffset(ch.position, down.position, -1f)
            val dist = Math.hypot(Float.fromBits((dx ushr 32).toInt()).toDouble(), Float.fromBits(dx.toInt()).toDouble()).toFloat()
            if (!await || dist > slop) {
                // Past the slop, the first amount is the part of the move beyond it, along the move.
                val over = if (await) plusOffset(dx, dx, -slop / dist) else dx
                b.invoke(down, ch, over)
                e.invoke(ch, over)
                last = ch
                break
            }
        }
        while (true) {
            val ch = s.awaitPointerEvent().firstOrNull { it.id == down.id }
            if (ch == null) { d.invoke(); break }
            if (!ch.pressed) { c.invoke(ch); break }
            e.invoke(ch, plusOffset(ch.position, last.position, -1f))
            last = ch
        }
        Unit
    }
}
