/*
 * Wraps a single untyped value, and each method casts that value to the type it needs. The
 * operations cover appending path commands to a list, tracking pointer changes in a
 * LongSparseArray, canvas transforms through kb, DataStore state updates on a StateFlowImpl,
 * protobuf and Parcel writing, ProfileInstaller result logging, waiting for emoji loading, lazy
 * list queries and fitting text to bounds. The status constructor picks the value and, for some
 * kinds, sets it up; the other constructors take the value from the caller. A method whose cast
 * does not match the stored value throws ClassCastException, so each holder only serves the
 * methods for its kind.
 */
package unnamed

import android.icu.text.BreakIterator
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Each interface override treats value as the type that interface needs, so one instance only
 * works for the interfaces matching what it wraps.
 */
class TypedHolder : DiagnosticsCallback, BaseFlow, PopupPositionProvider, DataStore, FocusablePositionProvider {
    /**
     * Selects the branch taken in b and toString. Each constructor sets it once, and the writer
     * constructor fixes it at 4.
     */
    val kind: Byte
    /**
     * The object that every method casts. Its type is whatever the constructor stored, and it is
     * null after the (kind, flag) constructor.
     */
    var value: Any? = null

    /**
     * Status 10 gives a DepthSortedTreeSet ordered by DepthComparator, 18 an installed
     * ManagedValuesStore, and 24 a typeface helper chosen by SDK level. Statuses 8, 11, 19, 23 and
     * 25 give a state flow, map, copy-on-write list, list or LongSparseArray. Any other status
     * gives an AtomicInteger starting at 0.
     */
    constructor(status: Byte) {
        this.kind = status
        when (status.toInt()) {
            10 -> {
                this.value = DepthSortedTreeSet(DepthComparator.INSTANCE)
            }
            else -> {
                if (status == 18.toByte()) {
                    val store = ManagedValuesStore()
                    this.value = store
                    // Setup runs only while store.isDisposed is false, and entering again with store.isInstalled already
                    // set is reported through RuntimeCheckFailure.throwIllegalStateException.
                    if (!store.isDisposed) {
                        if (store.isInstalled) {
                            RuntimeCheckFailure.throwIllegalStateException("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                        }
                        // Retained values are cleared before isInstalled is set, so the store
                        // starts empty once installed.
                        store.clearRetainedValues()
                        store.isInstalled = true
                    }
                } else if (status == 24.toByte()) {
                    // Releases below Android P get a PlatformTypefacesApi; P and later get a
                    // TypefaceCompatApi28Impl.
                    this.value = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) PlatformTypefacesApi(0.toByte()) else TypefaceCompatApi28Impl(29.toByte())
                } else this.value = when (status.toInt()) {
                    // The flow starts at UnInitialized.INSTANCE, which tryUpdate always replaces
                    // with the first state it receives.
                    8 -> ij0.mutableStateFlow(UnInitialized.INSTANCE)
                    11 -> ConcurrentHashMap<Any?, Any?>(16)
                    19 -> CopyOnWriteArrayList<Any?>()
                    23 -> ArrayList<Any?>(32)
                    25 -> LongSparseArray()
                    else -> AtomicInteger(0)
                }
            }
        }
    }

    /**
     * Stores the caller's value as given, under the given kind.
     */
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    /**
     * Links the stream back to this holder through writer.wrapper, so writeMessage can pass this
     * holder to the schema as the writer.
     */
    constructor(writer: CodedOutputStream) {
        this.kind = 4
        ProtobufInternal.UTF_8
        this.value = writer
        writer.wrapper = this
    }

    /**
     * Sets only kind, so value stays null until something assigns it.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Each add method appends one path command to the ArrayList in value, so commands keep their
     * call order. The holder must wrap a list, such as the one status 23 creates.
     */
    fun addRelativeLineTo(dx: Float, dy: Float) {
        (this.value as ArrayList<Any?>).add(RelativeLineTo(dx, dy))
    }

    fun addMoveTo(x: Float, y: Float) {
        (this.value as ArrayList<Any?>).add(PathMoveTo(x, y))
    }

    /**
     * Turns one pointer event into PointerInputChange objects keyed by id. Each pointer is paired
     * with the record that value kept from the previous event. Pointers still down are saved for
     * the next call and lifted ones are dropped, so calls must follow event order.
     */
    fun buildLayout(event: PointerInputEvent, positionCalculator: PositionCalculator): OperatorFlow {
        val previousData = value as LongSparseArray
        val list = event.pointers as ArrayList<*>
        val changes = LongSparseArray(list.size)
        val size = list.size
        var index = 0
        while (index < size) {
            val data = list[index] as PointerInputEventData
            val id = data.id
            // A negative slot means the id is absent, so entry stays null.
            val slot = ij0.binarySearch(previousData.keys, previousData.size, id)
            var entry: Any? = if (slot < 0) null else previousData.values[slot]
            // LongSparseArrayKt.DELETED is treated like a missing entry.
            if (entry === LongSparseArrayKt.DELETED) {
                entry = null
            }
            val previous = entry as PointerInputData?
            val prevUptime: Long
            val prevPosition: Long
            val prevDown: Boolean
            // With no earlier record, data's own b and d are used and prevDown is false.
            if (previous == null) {
                prevUptime = data.uptime
                prevPosition = data.position
                prevDown = false
            } else {
                prevUptime = previous.uptime
                prevDown = previous.down
                // Only the screen position is stored, so it is mapped through the current
                // calculator to give the previous local position.
                prevPosition = positionCalculator.screenToLocal(previous.positionOnScreen)
            }
            val changeId = data.id
            changes.put(changeId, PointerInputChange(changeId, data.uptime, data.position, data.down, data.pressure, prevUptime, prevPosition, prevDown,
                data.type, data.historical, data.scrollDelta, data.originalEventPosition, data.scale, data.pan))
            val down = data.down
            // For example, a pointer down in one event and up in the next gets prevDown true and
            // loses its record. A third event with that id then sees it as new, with prevDown
            // false.
            if (down) {
                previousData.put(id, PointerInputData(data.uptime, data.positionOnScreen, down))
            } else {
                previousData.remove(id)
            }
            index++
        }
        // The changes and the source event are returned together in an OperatorFlow of kind 19.
        return OperatorFlow(changes, event, 19.toByte())
    }

    fun addReflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (this.value as ArrayList<Any?>).add(PathReflectiveCurveTo(x1, y1, x2, y2))
    }

    fun addRelativeReflectiveCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        (this.value as ArrayList<Any?>).add(RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
    }

    /**
     * The node must be attached, or the failure helper is called first. The result is whatever the
     * set's remove reports.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            UiCheckFailure.throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        return (value as DepthSortedTreeSet).remove(node)
    }

    fun translateOffset(scaleX: Float, scaleY: Float, pivot: Long) {
        // Shifts by the point packed in pivot (x high, y low), applies b, then shifts back, so b
        // pivots on that point instead of the origin.
        val canvas = (value as kb).f()
        // For example, a pivot holding 50f and 20f translates by (50, 20), scales, then translates
        // back by (-50, -20).
        val pivotXBits = (pivot shr 32).toInt()
        val pivotYBits = (pivot and 0xFFFFFFFFL).toInt()
        canvas.translate(Float.fromBits(pivotXBits), Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun translate(dx: Float, dy: Float) {
        (value as kb).f().translate(dx, dy)
    }

    /**
     * Returns the state now in place, which is the existing one when newState does not win, or
     * null after reporting a UnreachableState or unknown state.
     */
    fun tryUpdate(newState: DataStoreState): DataStoreState? {
        // A compare-and-set loop: it reads the current state, chooses the result, and retries when
        // stateFlow.i fails because another writer changed the flow in between.
        val stateFlow = value as StateFlowImpl
        var current: Any?
        var result: DataStoreState?
        var update: Any?
        do {
            current = stateFlow.value
            result = current as DataStoreState?
            if (result !is ReadException && result != UnInitialized.INSTANCE) {
                if (result !is DataState) {
                    if (result !is FinalState) {
                        if (result is UnreachableState) {
                            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw NoWhenBranchMatchedException()
                    }
                } else if (newState.version > result.version) {
                    result = newState
                }
            } else {
                result = newState
            }
            // A null current or new state goes to stateFlow.i as ij0.NULL.
            update = ij0.NULL
            if (current == null) {
                current = update
            }
            if (result != null) {
                update = result
            }
        } while (!stateFlow.i(current, update))
        return result
    }

    fun addVerticalLineTo(y: Float) {
        (this.value as ArrayList<Any?>).add(VerticalTo(y))
    }

    fun addRelativeVerticalLineTo(dy: Float) {
        (this.value as ArrayList<Any?>).add(RelativeVerticalTo(dy))
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, the serialized size, then the
     * body through schema with this holder as writer. The written size must match the bytes the
     * schema produces.
     */
    fun writeMessage(fieldNumber: Int, message: Any, schema: ProtoSchema) {
        val messageLite = message as AbstractMessageLite
        val output = this.value as CodedOutputStream
        output.writeTag(fieldNumber, 2)
        val messageSize = messageLite.getSerializedSize(schema)
        output.writeInt32NoTag(messageSize)
        schema.writeTo(messageLite, this)
    }

    /**
     * Maps the code to its name for the log, then passes the code to the ProfileInstallReceiver in
     * value. Code 9 and any unlisted code log an empty message.
     */
    override fun onResultReceived(code: Int, errorObj: Serializable?) {
        var message = ""
        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        when (code) {
            // Codes 6, 7 and 8 log at error level with errorObj as the throwable, so errorObj must
            // be null or a Throwable for them.
            6, 7, 8 -> {
                Log.e(TAG, message, errorObj as Throwable?)
            }
            else -> Log.d(TAG, message)
        }
        val profileInstallReceiver = this.value as ProfileInstallReceiver
        profileInstallReceiver.setResultCode(code)
    }

    override suspend fun b(collector: BaseFlowCollector) {
        // Kind 7 passes collection through a PassThroughCollector. Every other kind collects the
        // wrapped flow through a TakeOneCollector.
        when (kind.toInt()) {
            7 -> {
                (this.value as OperatorFlow).b(PassThroughCollector(collector, 2.toByte()))
            }
            else -> {
                // A new token for each call lets the catch below tell this collection's abort
                // apart from one raised by another collection.
                val token = Any()
                val count = Ref.IntRef()
                try {
                    (value as BaseFlow).b(TakeOneCollector(count, collector, token, 2.toByte()))
                } catch (e: AbortFlowException) {
                    // Only the abort raised for this collection is swallowed.
                    if (e.e !== token) {
                        throw e
                    }
                }
            }
        }
    }

    /**
     * Adds the offset from the lambda in value to the anchor's left and top, then lets
     * popupCoordinate fit each axis against the popup and window sizes. The x axis follows the
     * layout direction, while y always passes true. The result packs x high and y low.
     */
    override fun calculatePosition(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long {
        val offset = ((value as Function0<Any?>).invoke() as IntOffset).packedValue
        return (SettingsScreen.popupCoordinate(anchorBounds.left + (offset shr 32).toInt(), (popupContentSize shr 32).toInt(),
                (windowSize shr 32).toInt(), layoutDirection == LayoutDirection.Ltr).toLong() shl 32) or
            (SettingsScreen.popupCoordinate(anchorBounds.top + (offset and 0xFFFFFFFFL).toInt(), (popupContentSize and 0xFFFFFFFFL).toInt(),
                (windowSize and 0xFFFFFFFFL).toInt(), true).toLong() and 0xFFFFFFFFL)
    }

    override suspend fun e(transform: Function2<Any?, Any?, Any?>): Any? {
        // Delegates to the wrapped DataStore, wrapping transform in a CoroutineLambda of kind 23.
        return (this.value as DataStore).e(CoroutineLambda(transform, null, 23.toByte()))
    }

    override fun onDiagnosticReceived() {
        Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun g(): BaseFlow {
        return (value as DataStore).g()
    }

    /**
     * Applies the same attachment precondition as removeNode, then inserts the node into the
     * depth-sorted set.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached()) {
            UiCheckFailure.throwIllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        (value as DepthSortedTreeSet).add(node)
    }

    /**
     * Reaches the registry through the ValueHolder in kb.d. A missing key does nothing.
     */
    fun removeEntry(key: String) {
        val holder = value as kb
        val registry = (holder.d as ValueHolder).value as SaveableStateRegistry

        val entry = registry.entries.g(key) as SaveableRegistryEntry?

        if (entry != null) {
            // The entry is flagged even when l(key) then returns nothing.
            entry.removed = true
            val removed = registry.entries.l(key) as SaveableRegistryEntry?
            if (removed != null) {
                removed.disposer.invoke()
            }
        }
    }

    fun addClose() {
        (value as ArrayList<Any?>).add(PathClose.INSTANCE)
    }

    /**
     * Only checks that value is a vp; any other type throws ClassCastException.
     */
    fun checkValue() {
        value as vp
    }

    fun addCurveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (value as ArrayList<Any?>).add(PathCurveTo(x1, y1, x2, y2, x3, y3))
    }

    fun addRelativeCurveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (value as ArrayList<Any?>).add(RelativeCurveTo(x1, y1, x2, y2, x3, y3))
    }

    fun writeByte2(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (this.value as Parcel).writeFloat(value)
    }

    /**
     * Writes a tag byte for the raw type: 1 for 4294967296L, 2 for 8589934592L, and 0 for
     * unspecified or any other type.
     */
    fun writeColor(textUnit: Long) {
        val type = TextUnit.getRawType(textUnit)
        val unspecified = TextUnitType.areEqual(type, 0L)
        val tag: Byte = if (!unspecified) {
            if (TextUnitType.areEqual(type, 4294967296L)) {
                1
            } else if (TextUnitType.areEqual(type, 8589934592L)) {
                2
            } else {
                0
            }
        } else {
            0
        }
        // A nonzero type that is not recognized still writes tag 0 followed by a float, while
        // unspecified writes tag 0 alone.
        writeByte2(tag)
        // A float follows the tag byte only when TextUnit.b(textUnit) is not 0.
        if (!TextUnitType.areEqual(TextUnit.getRawType(textUnit), 0L)) {
            writeFloat2(TextUnit.getValue(textUnit))
        }
    }

    /**
     * Reads the current state without changing it; the cast fails if the flow holds anything other
     * than a DataStoreState.
     */
    fun getState(): DataStoreState {
        return (this.value as StateFlowImpl).value as DataStoreState
    }

    /**
     * Returns a state that reads true once emoji loading has completed. It is true at once when
     * already loaded; otherwise it is a mutable false state handed to EmojiInitCallback.
     */
    fun createDeferredResult(): ComposeState {
        val emojiCompat = EmojiCompat.get()
        // When emojiCompat.getLoadState() is 1, a completed result is returned and nothing is registered.
        if (emojiCompat.getLoadState() == 1) {
            return StaticValueHolder(true)
        }
        val loaded = SnapshotStateKt.mutableStateOf(false)
        val callback = EmojiInitCallback(loaded, this)
        // The loadState check and the add or post both happen while the write lock is held, and
        // finally releases the lock even if they throw.
        emojiCompat.initLock.writeLock().lock()
        try {
            // Under the write lock, while emojiCompat.c is neither 1 nor 2 the callback waits in
            // emojiCompat.b; otherwise it is posted to emojiCompat.d at once with the current c.
            if (emojiCompat.loadState != 1 && emojiCompat.loadState != 2) {
                emojiCompat.initCallbacks.add(callback)
            } else {
                val handler: Handler = emojiCompat.mainHandler
                val loadState = emojiCompat.loadState
                handler.post(EmojiListenerDispatcher(Arrays.asList(callback), loadState, null))
            }
        } finally {
            emojiCompat.initLock.writeLock().unlock()
        }
        return loaded
    }

    /**
     * Builds offsets from padding.start and the viewport extent minus padding.end. For example, an
     * extent of 800 with end 50 gives (start, 750).
     */
    fun mapPixelPoint(padding: ScrollPadding): ScrollAreaOffsets? {
        val start = padding.start
        val end = padding.end
        val layoutInfo = this.value as LazyListLayoutInfo
        val ordinal = layoutInfo.orientation.ordinal
        val viewportSize: Long
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            // Ordinal 1 reads the high 32 bits of layoutInfo.getViewportSize() and ordinal 0 the low 32. Any
            // other ordinal throws.
            viewportSize = layoutInfo.getViewportSize() shr 32
        } else {
            viewportSize = layoutInfo.getViewportSize() and 0xFFFFFFFFL
        }
        return ScrollAreaOffsets(start, viewportSize.toInt() - end)
    }

    fun Item(): ArrayList<LazyItemInfoWrapper> {
        val visibleItems = (this.value as LazyListLayoutInfo).visibleItemsInfo
        // Sizes the list from the collection's size, or 10 if no size is available, and then wraps
        // each visible item in order.
        val list = ArrayList<LazyItemInfoWrapper>(Iterables.collectionSizeOrDefault(visibleItems, 10))
        for (item in visibleItems) {
            list.add(LazyItemInfoWrapper(item))
        }
        return list
    }

    override fun toString(): String {
        // Kind 10 prints the set, kind 20 labels the kb value as a NavControllerViewModel, and all
        // other kinds use the default.
        return when (kind.toInt()) {
            10 -> (value as DepthSortedTreeSet).toString()
            20 -> "NavControllerViewModel(provider=" + (value as kb) + ")"
            else -> super.toString()
        }
    }

    fun addHorizontalLineTo(x: Float) {
        (this.value as ArrayList<Any?>).add(PathHorizontalTo(x))
    }

    fun addRelativeHorizontalLineTo(dx: Float) {
        (this.value as ArrayList<Any?>).add(RelativeHorizontalTo(dx))
    }

    /**
     * Shrinks the drawing size by the four insets and moves the origin to the left and top insets.
     */
    fun justify(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = value as kb
        val canvas = drawContext.f()
        // The insets are subtracted from the stored size: width 100 with left 10 and right 20
        // leaves 70.
        val width = Float.fromBits((drawContext.m() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.m() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        // The negated >= form also rejects NaN, not just negative values.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) || !(Float.fromBits((0xFFFFFFFFL and size).toInt()) >= 0.0f)) {
            UiRequireFailure.throwIllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        // The reduced size is stored before the origin is shifted by left and top.
        drawContext.x(size)
        canvas.translate(left, top)
    }

    // Binary-searches the largest scale at which the text still fits the bounds.
    fun findLargestFittingScale(text: String, maxWidth: Float, maxHeight: Float, allowSplitWords: Boolean): Float? {
        // Returns null when even scale 1 does not fit.
        if (!fitsInBounds(this, text, maxWidth, maxHeight, allowSplitWords, 1.0f)) {
            return null
        }
        var low = 1.0f
        // The search runs from 1 up to maxHeight and stops once the gap is 0.5 or less, returning
        // the last scale that fit. For example, maxHeight 10 tries 5.5 first, then 3.25 or 7.75. A
        // maxHeight of 1.5 or less returns 1 without looping.
        var high = maxHeight
        while (high - low > 0.5f) {
            val mid = (low + high) / 2.0f
            if (fitsInBounds(this, text, maxWidth, maxHeight, allowSplitWords, mid)) {
                low = mid
                continue
            }
            high = mid
        }
        return low
    }

    fun addLineTo(x: Float, y: Float) {
        (this.value as ArrayList<Any?>).add(PathLineTo(x, y))
    }

    companion object {
        /**
         * Tag for the ProfileInstaller result and diagnostic log lines.
         */
        private const val TAG = "ProfileInstaller"

        /**
         * Lays the text out at fontScale, converted to sp through the density in kb, with width
         * capped at maxWidth. It then checks the widest line, the total height and, unless
         * allowed, any split words.
         */
        @JvmStatic
        fun fitsInBounds(holder: TypedHolder, text: String, maxWidth: Float, maxHeight: Float, allowSplitWords: Boolean, fontScale: Float): Boolean {
            val textParams = holder.value as kb
            val measurer = textParams.b as TextMeasurer
            val style = TextStyle.copy(textParams.c as TextStyle, 0L, (textParams.d as Density).toSp(fontScale), null, null, 0L, 0L, null, 16777213)
            val constraints = ConstraintsKt.createConstraints(0, maxWidth.toInt(), 0, 0, 13)
            val density = textParams.d as Density
            val layoutDirection = measurer.defaultLayoutDirection
            val fontResolver = measurer.defaultFontFamilyResolver
            val annotatedText = AnnotatedString(text)
            val placeholders = emptyList<Any?>()
            val layoutInput = TextLayoutInput(annotatedText, style, placeholders, Int.MAX_VALUE, true, 1, density, layoutDirection,
                fontResolver, constraints)
            val resolvedStyle = TextStyleDefaults.resolveDefaults(style, layoutDirection)
            val intrinsics = MultiParagraphIntrinsics(annotatedText, resolvedStyle, placeholders, density, fontResolver, true)
            val lower = Constraints.minWidth(constraints)
            val upper: Int = if (Constraints.hasBoundedWidth(constraints)) Constraints.maxWidth(constraints) else Int.MAX_VALUE
            // When lower and upper differ, the ceiled width is clamped into them, so 120.3 with range
            // 0..100 gives 100.
            val width = if (lower != upper) Math.ceil(intrinsics.getMaxIntrinsicWidth().toDouble()).toFloat().toInt().coerceIn(lower, upper) else upper
            val paragraph = MultiParagraph(intrinsics, BasicWidgets.constraints(0, width, 0, Constraints.maxHeight(constraints)), Int.MAX_VALUE, 1)
            val layoutResult = TextLayoutResult(
                layoutInput, paragraph,
                ConstraintsKt.constrain(constraints, (Math.ceil(paragraph.width.toDouble()).toFloat().toInt().toLong() shl 32) or
                    (Math.ceil(paragraph.height.toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL))
            )
            val lines = 0 until layoutResult.multiParagraph.lineCount
            val lineInstance = BreakIterator.getLineInstance()

            // The break iterator is given the same string that was laid out, so its boundaries
            // line up with the layout's line end offsets.
            lineInstance.setText(text)

            // maxOf throws on an empty range, so this relies on the layout having at least one
            // line.
            val widestLine = lines.maxOf { layoutResult.getLineRight(it) - layoutResult.getLineLeft(it) }
            val height = (layoutResult.size and 0xFFFFFFFFL).toInt().toFloat()
            // True when some line ends at a position that is not a line-break boundary.
            val splitsWord = lines.toList().any { !lineInstance.isBoundary(layoutResult.getLineEnd(it)) }
            // allowSplitWords allows lines that end away from a line-break boundary. Without it, such
            // a split means the text does not fit.
            return widestLine <= maxWidth && height <= maxHeight && (allowSplitWords || !splitsWord)
        }
    }
}
