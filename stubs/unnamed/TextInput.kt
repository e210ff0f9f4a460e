// Text stand-in: text ranges, layout and selection, smart selection (Android's TextClassifier), text input sessions and view composition glue.
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.LocaleList
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import dev.safi.largetext.R
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock


/** TextRange: start in the high 32 bits, end in the low 32. */
data class TextRange(@JvmField val a: Long) {
    val packed: Long get() = a

    companion object {
        @JvmStatic fun start(r: Long): Int = (r shr 32).toInt()
        @JvmStatic fun end(r: Long): Int = r.toInt()
        @JvmStatic fun pack(start: Int, end: Int): Long = TextFieldValue.range(start, end)
        @JvmStatic fun c(r: Long): Boolean = start(r) == end(r)
    }
}

fun interface OffsetMap {
    fun map(offset: Int): Int
}

class LayoutText(@JvmField val content: String)

class LayoutInput(@JvmField val text: LayoutText)

/** TextLayoutResult over Android's StaticLayout. */
class TextLayout(@JvmField val input: LayoutInput, width: Int) {
    /**
     * Laid out with a fixed 40px paint size and no style, unlike Compose, which measures with the
     * field's TextStyle and density.
     */
    private val layout = input.text.content.let { StaticLayout.Builder.obtain(it, 0, it.length, TextPaint().apply { textSize = 40f }, width).build() }

    fun cursorRect(offset: Int): Rect {
        val line = layout.getLineForOffset(offset)
        val x = layout.getPrimaryHorizontal(offset).toInt()
        return Rect(x, layout.getLineTop(line), x, layout.getLineBottom(line))
    }

    /** Offset at a packed position. */
    fun offsetAt(p: Long): Int = layout.getOffsetForHorizontal(layout.getLineForVertical(Float.fromBits(p.toInt()).toInt()), Float.fromBits((p ushr 32).toInt()))
}

class LayoutResult(@JvmField val layout: TextLayout)

class TextState(@JvmField var result: LayoutResult?) {
    fun layoutResult(): LayoutResult? = result
}

/** Text field selection: the offset mapping, the text state and the selected range. */
class SelectionManager(@JvmField val offsetMap: OffsetMap, @JvmField val textState: TextState?) {
    @JvmField var range = 0L

    fun selection(): TextRange = TextRange(range)
}

/** BringIntoViewRequester: asks the view's parents to show the rectangle. */
class ViewRequester(@JvmField val view: View) {
    /**
     * Returns at once after asking the parents, whereas Compose's bringIntoView suspends until the
     * request is handled.
     */
    fun bringIntoView(rect: Rect, c: Continuation<Any?>): Any? {
        view.requestRectangleOnScreen(rect)
        return Unit
    }
}

class ClassificationResult(text: CharSequence, @JvmField val range: Long, @JvmField val classification: TextClassification)

/** Smart-selection helper: a context's TextClassifier, the published classification and its lock; `a` is where it runs. */
class SelectionClassifier(@JvmField val context: Context, @JvmField val a: CoroutineContext) {
    @JvmField val mutex = SuspendMutex()
    @JvmField val resultState = MutableStateHolder(null)

    fun localeList(): LocaleList? = context.resources.configuration.locales

    fun classifier(): TextClassifier? = context.getSystemService(TextClassificationManager::class.java)?.textClassifier

    fun createResult(text: CharSequence, range: Long, c: TextClassification) = ClassificationResult(text, range, c)

    /** Classifies the range and publishes the result under the lock. */
    fun classify(text: CharSequence, range: Long, tc: TextClassifier, c: Continuation<Any?>): Any? = startBlock(c) {
        val r = tc.classifyText(TextClassification.Request.Builder(text, TextRange.start(range), TextRange.end(range)).setDefaultLocales(localeList()).build())
        mutex.m.withLock { resultState.setValue(createResult(text, range, r)) }
        Unit
    }
}

object Api31Helper {
    @JvmStatic
    fun includeClassification(b: TextSelection.Request.Builder) {
        b.setIncludeTextClassification(true)
    }
}

/** The smart-selection lambda for a helper's text and range. */
fun da1(helper: SelectionClassifier, text: String, range: Long, completion: Any?) = SuggestSelectionSuspendLambda(text, range, helper, null)

/** Runs a lambda with the helper's TextClassifier (CoroutineLambda kind 22). */
class TextClassifierLambda(@JvmField val helper: SelectionClassifier, @JvmField val block: Any?, completion: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = CoroutineLambda(helper.classifier(), block, null, 22).invoke(a, b)
}

/** A field's selected text and its smart-selection helper `i`; A: a classification was asked for. */
class SearchState(@JvmField var text: String?, @JvmField var range: Long, @JvmField var i: Any?) {
    @JvmField var A = false

    fun t() { A = false }

    fun f(): Found? = text?.let { Found(it, TextRange(range)) }

    class Found(@JvmField val e: Any?, @JvmField val f: Any?)
}

class SessionToken {
    @JvmField var count = 0
    fun retain() { count++ }
    fun release() { count-- }
}

class InputSession {
    @JvmField val token = SessionToken()
    @JvmField val binding = AtomicReference<Any?>()
}

class SessionBinding(session: InputSession, token: SessionToken)

/** The sessions running under an owner, by handler key. */
class SessionState {
    @JvmField val sessions = HashMap<Any?, Any?>()
}

/** The text input service owner: runs a session's request (a suspend (scope) -> Nothing) in its own scope, registered while it runs. */
class SessionOwner {
    @JvmField val session = InputSession()
    @JvmField val sessionState = SessionState()

    fun startSession(request: Function2<Any?, Any?, Any?>, c: Continuation<Any?>): Any? = startBlock(c) {
        val key = TextInputSessions.inputSessionHandler
        // A second session on this owner does not cancel the first. It overwrites the entry, and
        // whichever ends first removes it. Compose cancels the running session when a new one
        // starts.
        sessionState.sessions[key] = request
        try { coroutineScope { request.call(this) } } finally { sessionState.sessions.remove(key) }
    }
}

/** Kind 0: a cancelled session wait clears the binding and releases the token. */
class CancelHandler(scope: CoroutineScope, @JvmField val owner: SessionOwner, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.session.binding.set(null)
        owner.session.token.release()
    }
}

/** A text input modifier node; it is its own `node`. */
class InputNode(@JvmField val owner: SessionOwner) {
    @JvmField var isAttached = false
    val node: InputNode get() = this
}

object Nodes {
    @JvmStatic fun getNodeSession(n: InputNode): SessionOwner = n.owner
    @JvmStatic fun getNodeSessionState(n: InputNode): SessionOwner = n.owner
    @JvmStatic fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive
}

object SessionLookup {
    @JvmStatic fun findSession(state: SessionState, key: Any?): Any? = state.sessions[key]
}

object SessionErrors {
    @JvmStatic fun exitSession(): Nothing = throw IllegalStateException("A text input session is already running")
}

class TextInputSessionsTask(kind: Int)

class InputSessionHandler(task: Any?, kind: Int)

private val idleNode = InputNode(SessionOwner())
private val idleRequest: Function2<Any?, Any?, Any?> = { _, _ -> Unit }

/** A session call's frame: a resume keeps the result, marks the label and re-enters the call (node and request are not read then). */
abstract class SessionFrame(c: Continuation<Any?>?) : BaseContinuationImpl(c) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    abstract fun reenter()

    override fun r(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        reenter()
        return COROUTINE_SUSPENDED
    }
}

class TextInputSessionJob(c: Continuation<Any?>?) : SessionFrame(c) {
    override fun reenter() = TextInputSessions.startTextInputSession(idleNode, idleRequest, this)
}

class TextInputSessionInternalJob(c: Continuation<Any?>?) : SessionFrame(c) {
    override fun reenter() = TextInputSessions.startInputSessionInternal(idleNode.owner, idleRequest, this)
}

/** A node publishing its size into its state V. */
class OnSizeChangedNode(@JvmField val V: Any?)

object SizeStatePublisher {
    @JvmStatic fun b(state: Any?, size: Long) = (state as ProducedValue).setValue(size)
}

/** Recomposer: runContext is its state flow (true while running). */
class CompositionRunner {
    @JvmField val runContext = StateFlowImpl(true)
}

object ViewCompositionSupport {
    @JvmStatic fun getTag(v: View): Any? = v.getTag(R.id.androidx_compose_ui_view_composition_context)
}
