// Pointer input stand-in: the await-event scope and its passes, pointer events, gesture helpers and results, and focus moves.
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

enum class EventPass { Initial, Main, Final }

/** PointerEvent: its changes (PointerInputChange) and type (2: a deep press). */
class TouchEvent(@JvmField val changes: List<*>, @JvmField val type: Int)

class PointerNode(@JvmField val boundsSize: Long)

/** AwaitPointerEventScope: send hands an event through the passes in order; each waiter gets it at its pass. */
class PointerScope(@JvmField val node: PointerNode, private val padding: Long) : PointerInputScope {
    @JvmField var current: TouchEvent? = null
    private val waiters = ArrayList<Pair<EventPass, CancellableWaiter>>()

    fun touchPadding(): Long = padding

    fun awaitEvent(pass: EventPass, c: Continuation<Any?>): Any? {
        val w = CancellableWaiter(1, c)
        w.initCancellability()
        waiters.add(pass to w)
        return w.getResult()
    }

    suspend fun next(pass: EventPass): TouchEvent = suspendCoroutineUninterceptedOrReturn<Any?> { awaitEvent(pass, it) } as TouchEvent

    /**
     * Gives only the event's changes, always on the Main pass; Compose's awaitPointerEvent returns
     * a PointerEvent and takes a pass.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun awaitPointerEvent(): List<PointerInputChange> = next(EventPass.Main).changes as List<PointerInputChange>

    fun send(event: TouchEvent) {
        current = event
        for (p in EventPass.values()) {
            val due = waiters.filter { it.first == p }
            waiters.removeAll(due)
            for (w in due) w.second.deliver(event)
        }
    }
}

object GestureUtils {
    /** The selection gesture detector: taps and drags go to the handler, gesture after gesture. */
    @JvmStatic
    fun detect(scope: PointerScope, handler: GestureHandler, c: Continuation<Any?>): Any? = StoreInitLambda(scope, handler, null, 0).invoke(null, c)

    /** awaitFirstDown: the first change of the next event whose changes all went down unconsumed. */
    @JvmStatic
    fun awaitDown(scope: PointerScope, c: Continuation<Any?>, mask: Int): Any? = startBlock(c) {
        // The mask argument is ignored, so this always waits on the Main pass, which
        // awaitFirstDown uses only by default.
        var e: TouchEvent
        do e = scope.next(EventPass.Main) while (!e.changes.all { (it as PointerInputChange).pressed && !it.previousPressed && !it.consumed })
        e.changes[0]
    }
}

object PointerAwaits {
    /** awaitAllPointersUp: returns once no pointer of the current event is pressed. */
    @JvmStatic
    fun awaitAllUp(scope: PointerScope, pass: EventPass, c: Continuation<Any?>): Any? = startBlock(c) {
        while (scope.current?.changes?.any { (it as PointerInputChange).pressed } == true) scope.next(pass)
        Unit
    }
}

object ChangeChecks {
    /** changedToUp: unconsumed, pressed before, released now. */
    @JvmStatic
    fun isReleased(ch: PointerInputChange): Boolean = !ch.consumed && ch.previousPressed && !ch.pressed

    /** Position outside the bounds (IntSize) widened by the padding (Size). */
    @JvmStatic
    fun isOutOfBounds(ch: PointerInputChange, size: Long, padding: Long): Boolean {
        val x = Float.fromBits((ch.position ushr 32).toInt())
        val y = Float.fromBits(ch.position.toInt())
        val px = Float.fromBits((padding ushr 32).toInt())
        val py = Float.fromBits(padding.toInt())
        return x < -px || x > (size ushr 32).toInt() + px || y < -py || y > size.toInt() + py
    }
}

class CancelResult private constructor() {
    companion object {
        @JvmField val INSTANCE = CancelResult()
    }
}

class ExitResult private constructor() {
    companion object {
        @JvmField val INSTANCE = ExitResult()
    }
}

class ChangeResult(@JvmField val change: PointerInputChange)

interface PressListener {
    fun onPress()
    fun onRelease()
}

/** The selection drag observer: a tap places the cursor, a drag selects from where it started. */
class GestureHandler(@JvmField val manager: SelectionManager, kind: Int) : TextDragObserver {
    private var anchor = 0
    private var pos = 0L

    private fun offset(p: Long): Int = manager.textState!!.layoutResult()!!.layout.offsetAt(p)

    override fun onDown(position: Long) { val o = offset(position); manager.range = TextRange.pack(o, o) }
    override fun onUp() {}
    override fun onStart(position: Long) { pos = position; anchor = offset(position); manager.range = TextRange.pack(anchor, anchor) }

    override fun onDrag(delta: Long) {
        pos = plusOffset(pos, delta)
        manager.range = TextRange.pack(anchor, offset(pos))
    }

    override fun onStop() {}
    override fun onCancel() {}
}

enum class FocusDirection(@JvmField val dir: Int) { BACKWARD(View.FOCUS_BACKWARD), FORWARD(View.FOCUS_FORWARD) }

/** FocusManager over a view tree: the focus moves from the focused view to the next one in the direction. */
class FocusMover(@JvmField val root: View) {
    fun moveFocus(d: FocusDirection, c: Continuation<Any?>): Any? {
        root.findFocus()?.focusSearch(d.dir)?.requestFocus()
        // Returns Unit whether or not focus moved; Compose's moveFocus returns a Boolean saying
        // so.
        return Unit
    }
}
