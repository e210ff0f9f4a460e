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
import java.util.concurrent.locks.ReadWriteLock
import kotlin.jvm.internal.Ref

/**
 * Each method casts value to the type its kind was built with, so calling one on another kind
 * throws a cast error.
 */
class TypedHolder : DiagnosticsCallback, BaseFlow, PopupPositionProvider, DataStore, FocusablePositionProvider {
    val kind: Byte
    var value: Any? = null

    constructor(status: Byte) {
        this.kind = status
        when (status.toInt()) {
            10 -> {
                val h1 = DepthComparator.h
                this.value = DepthSortedTreeSet(h1)
            }
            else -> {
                if (status == 18.toByte()) {
                    val k = ManagedValuesStore()
                    this.value = k
                    // Setup runs only while k.f is false, and entering again with k.g already set
                    // is reported through RuntimeCheckFailure.a.
                    if (!k.f) {
                        if (k.g) {
                            RuntimeCheckFailure.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                        }
                        k.a()
                        k.g = true
                    }
                } else if (status == 24.toByte()) {
                    this.value = if (Build.VERSION.SDK_INT < 28) PlatformTypefacesApi(0.toByte()) else TypefaceCompatApi28Impl(29.toByte())
                } else this.value = when (status.toInt()) {
                    8 -> ij0.F(UnInitialized.b)
                    11 -> ConcurrentHashMap<Any?, Any?>(16)
                    19 -> CopyOnWriteArrayList<Any?>()
                    23 -> ArrayList<Any?>(32)
                    25 -> LongSparseArray()
                    else -> AtomicInteger(0)
                }
            }
        }
    }

    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    constructor(writer: CodedOutputStream) {
        this.kind = 4
        ProtobufInternal.a
        this.value = writer
        // The back-reference lets the writer reach this holder.
        writer.c = this
    }

    constructor(kind: Byte, flag: Boolean) {
        // value stays null, so every casting method throws until value is assigned.
        this.kind = kind
    }

    fun addRelativeLineTo(f: Float, f1: Float) {
        (this.value as ArrayList<Any?>).add(RelativeLineTo(f, f1))
    }

    fun addMoveTo(f: Float, f1: Float) {
        (this.value as ArrayList<Any?>).add(PathMoveTo(f, f1))
    }

    fun buildLayout(event: PointerInputEvent, a: PositionCalculator): OperatorFlow {
        val f = value as LongSparseArray
        val list = event.b as ArrayList<*>
        val mt = LongSparseArray(list.size)
        val size = list.size
        var index = 0
        while (index < size) {
            val data = list[index] as PointerInputEventData
            val a1 = data.a
            val i1 = ij0.I(f.f, f.h, a1)
            var o: Any? = if (i1 < 0) null else f.g[i1]
            // LongSparseArrayKt.p is treated like a missing entry.
            if (o === LongSparseArrayKt.p) {
                o = null
            }
            val previous = o as PointerInputData?
            val b3: Long
            val double1: Long
            val flag: Boolean
            // With no earlier record, data's own b and d are used and the flag is false.
            if (previous == null) {
                b3 = data.b
                double1 = data.d
                flag = false
            } else {
                b3 = previous.a
                flag = previous.c
                double1 = a.H(previous.b)
            }
            val a2 = data.a
            mt.b(a2, PointerInputChange(a2, data.b, data.d, data.e, data.f, b3, double1, flag, data.g, data.i, data.j, data.k, data.l, data.m))
            val down = data.e
            // Only records with e set are kept for the next call, so a later lookup for any other
            // key finds nothing.
            if (down) {
                f.b(a1, PointerInputData(data.b, data.c, down))
            } else {
                f.c(a1)
            }
            index++
        }
        return OperatorFlow(mt, event, 19.toByte())
    }

    fun addReflectiveCurveTo(f: Float, f1: Float, f2: Float, f3: Float) {
        (this.value as ArrayList<Any?>).add(PathReflectiveCurveTo(f, f1, f2, f3))
    }

    fun addRelativeReflectiveCurveTo(f: Float, f1: Float, f2: Float, f3: Float) {
        (this.value as ArrayList<Any?>).add(RelativeReflectiveCurveTo(f, f1, f2, f3))
    }

    fun removeNode(hn: LayoutNode): Boolean {
        if (!hn.I()) {
            UiCheckFailure.b("DepthSortedSet.remove called on an unattached node")
        }
        return (value as DepthSortedTreeSet).remove(hn)
    }

    fun translateOffset(f: Float, f1: Float, l: Long) {
        // Shifts by the point packed in l (x high, y low), applies b, then shifts back, so b
        // pivots on that point instead of the origin.
        val obj = (value as kb).f()
        val i = (l shr 32).toInt()
        val intBitsToFloat = Float.fromBits(i)
        val i1 = (l and 0xFFFFFFFFL).toInt()
        obj.f(intBitsToFloat, Float.fromBits(i1))
        obj.b(f, f1)
        obj.f(-Float.fromBits(i), -Float.fromBits(i1))
    }

    fun translate(f: Float, f1: Float) {
        (value as kb).f().f(f, f1)
    }

    /**
     * Returns the state now in place, which is the existing one when fs does not win, or null
     * after reporting a UnreachableState or unknown state.
     */
    fun tryUpdate(fs: DataStoreState): DataStoreState? {
        val f = value as StateFlowImpl
        var current: Any?
        var fs2: DataStoreState?
        var o: Any?
        do {
            current = f.value
            fs2 = current as DataStoreState?
            if (fs2 !is ReadException && fs2 != UnInitialized.b) {
                if (fs2 !is DataState) {
                    if (fs2 !is FinalState) {
                        if (fs2 is UnreachableState) {
                            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw NoWhenBranchMatchedException()
                    }
                } else if (fs.a > (fs2 as DataState).a) {
                    fs2 = fs
                }
            } else {
                fs2 = fs
            }
            // A null current or new state goes to f.i as ij0.I.
            o = ij0.I
            if (current == null) {
                current = o
            }
            if (fs2 != null) {
                o = fs2
            }
        } while (!f.i(current, o))
        return fs2
    }

    fun addVerticalLineTo(f: Float) {
        (this.value as ArrayList<Any?>).add(VerticalTo(f))
    }

    fun addRelativeVerticalLineTo(f: Float) {
        (this.value as ArrayList<Any?>).add(RelativeVerticalTo(f))
    }

    fun writeMessage(fieldNumber: Int, obj: Any, schema: ProtoSchema) {
        val profileEntry = obj as AbstractMessageLite
        val fieldNum = this.value as CodedOutputStream
        fieldNum.D(fieldNumber, 2)
        // The size is written before the body, so a(schema) must equal the byte count that
        // schema.c then writes.
        val messageSize = profileEntry.a(schema)
        fieldNum.F(messageSize)
        schema.c(profileEntry, this)
    }

    override fun a(code: Int, errorObj: Serializable?) {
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
            // Only codes 6 to 8 log as errors with errorObj as the cause. Codes not listed log an
            // empty message.
            6, 7, 8 -> {
                val th = errorObj as Throwable?
                Log.e(TAG, message, th)
            }
            else -> Log.d(TAG, message)
        }
        val profileInstallReceiver = this.value as ProfileInstallReceiver
        // The result code is set for every code, including unlisted ones.
        profileInstallReceiver.setResultCode(code)
    }

    override suspend fun b(c: BaseFlowCollector) {
        when (kind.toInt()) {
            7 -> {
                val value = this.value as OperatorFlow
                value.b(PassThroughCollector(c, 2.toByte()))
            }
            else -> {
                // A fresh token per call lets the catch below tell its own abort from one raised
                // by another collection.
                val k = Any()
                val i1 = Ref.IntRef()
                try {
                    val f = value as BaseFlow
                    f.b(TakeOneCollector(i1, c, k, 2.toByte()))
                } catch (d1: AbortFlowException) {
                    // Only the abort raised for this collection is swallowed.
                    if (d1.e !== k) {
                        throw d1
                    }
                }
            }
        }
    }

    override fun d(anchorBounds: IntRect, l: Long, qm: LayoutDirection, l1: Long): Long {
        val a = ((value as Function0<Any?>).invoke() as IntOffset).a
        // Both clamped axes are packed into one Long, x high and y low, and only the x call
        // depends on layout direction.
        return (SettingsScreen.l(anchorBounds.a + (a shr 32).toInt(), (l1 shr 32).toInt(), (l shr 32).toInt(), qm == LayoutDirection.Ltr).toLong() shl 32) or
            (SettingsScreen.l(anchorBounds.b + (a and 0xFFFFFFFFL).toInt(), (l1 and 0xFFFFFFFFL).toInt(), (l and 0xFFFFFFFFL).toInt(), true).toLong() and 0xFFFFFFFFL)
    }

    override suspend fun e(xa: Function2<Any?, Any?, Any?>): Any? {
        return (this.value as DataStore).e(CoroutineLambda(xa, null, 23.toByte()))
    }

    override fun f() {
        Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun g(): BaseFlow {
        return (value as DataStore).g()
    }

    fun addNode(hn: LayoutNode) {
        if (!hn.I()) {
            UiCheckFailure.b("DepthSortedSet.add called on an unattached node")
        }
        (value as DepthSortedTreeSet).add(hn)
    }

    fun removeEntry(s: String) {
        val k = (value as kb)
        val data = k.d
        val stateObjectScope = (data as ValueHolder).value as SaveableStateRegistry

        val aeb = stateObjectScope.b
        val cacheEntry = aeb.g(s) as SaveableRegistryEntry?

        if (cacheEntry != null) {
            // The entry is flagged even when l(s) then returns nothing.
            cacheEntry.c = true
            val cacheBytes = stateObjectScope.b.l(s) as SaveableRegistryEntry?
            if (cacheBytes != null) {
                cacheBytes.b.invoke()
            }
        }
    }

    fun addClose() {
        (value as ArrayList<Any?>).add(PathClose.c)
    }

    fun checkValue() {
        value as vp
    }

    fun addCurveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        val value = value as ArrayList<Any?>
        value.add(PathCurveTo(x1, y1, x2, y2, x3, y3))
    }

    fun addRelativeCurveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        val value = value as ArrayList<Any?>
        value.add(RelativeCurveTo(x1, y1, x2, y2, x3, y3))
    }

    fun writeByte2(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    fun writeFloat2(f: Float) {
        val f1: Float = f
        (this.value as Parcel).writeFloat(f1)
    }

    fun writeColor(l: Long) {
        val k = TextUnit.b(l)
        val flag = TextUnitType.a(k, 0L)
        // Tag 1 for 1 shl 32, 2 for 2 shl 32, otherwise 0.
        val k3: Byte = if (!flag) {
            if (TextUnitType.a(k, 4294967296L)) {
                1
            } else if (TextUnitType.a(k, 8589934592L)) {
                2
            } else {
                0
            }
        } else {
            0
        }
        writeByte2(k3)
        // A float follows the tag byte only when TextUnit.b(l) is not 0.
        if (!TextUnitType.a(TextUnit.b(l), 0L)) {
            val writefloat2 = TextUnit.c(l)
            writeFloat2(writefloat2)
        }
    }

    fun getState(): DataStoreState {
        return (this.value as StateFlowImpl).value as DataStoreState
    }

    fun createDeferredResult(): ComposeState {
        val k = EmojiCompat.a()
        // When k.c() is 1, a completed result is returned and nothing is registered.
        if (k.c() == 1) {
            return StaticValueHolder(true)
        }
        val l = SnapshotStateKt.A(false)
        val gw1 = EmojiInitCallback(l, this)
        (k.a as ReadWriteLock).writeLock().lock()
        try {
            // Under the write lock, while k.c is neither 1 nor 2 the callback waits in k.b;
            // otherwise it is posted to k.d at once with the current c.
            if (k.c.toInt() != 1 && k.c.toInt() != 2) {
                k.b.add(gw1)
            } else {
                val d1: Handler = k.d
                val c = k.c
                val list = Arrays.asList(gw1)
                d1.post(EmojiListenerDispatcher(list, c, null))
            }
        } finally {
            (k.a as ReadWriteLock).writeLock().unlock()
        }
        return l
    }

    fun mapPixelPoint(dl1: ScrollPadding): ScrollAreaOffsets? {
        val double1 = dl1.a
        val byteArray = dl1.b
        val f = this.value as LazyListLayoutInfo
        val ordinal = f.r.ordinal
        val l: Long
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            // Ordinal 1 reads the high 32 bits of f.i() and ordinal 0 the low 32. Any other
            // ordinal throws.
            l = f.i() shr 32
        } else {
            l = f.i() and 0xFFFFFFFFL
        }
        return ScrollAreaOffsets(double1, l.toInt() - byteArray)
    }

    fun Item(): ArrayList<LazyItemInfoWrapper> {
        val n = (this.value as LazyListLayoutInfo).n
        val list = ArrayList<LazyItemInfoWrapper>(Iterables.Y(n, 10))
        for (mo in n as Iterable<LazyListItemInfo>) {
            list.add(LazyItemInfoWrapper(mo))
        }
        return list
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            10 -> (value as DepthSortedTreeSet).toString()
            20 -> "NavControllerViewModel(provider=" + (value as kb) + ")"
            else -> super.toString()
        }
    }

    fun addHorizontalLineTo(f: Float) {
        (this.value as ArrayList<Any?>).add(PathHorizontalTo(f))
    }

    fun addRelativeHorizontalLineTo(f: Float) {
        (this.value as ArrayList<Any?>).add(RelativeHorizontalTo(f))
    }

    fun justify(flag: Float, flag1: Float, flag2: Float, flag3: Float) {
        val k = value as kb
        val obj = k.f()
        // The insets are subtracted from the stored size: width 100 with flag 10 and flag2 20
        // leaves 70.
        val width = Float.fromBits((k.m() shr 32).toInt()) - (flag2 + flag)
        val height = Float.fromBits((k.m() and 0xFFFFFFFFL).toInt()) - (flag3 + flag1)
        val l = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        // The negated >= form also reports NaN sizes, not only negatives.
        if (!(Float.fromBits((l shr 32).toInt()) >= 0.0f) || !(Float.fromBits((0xFFFFFFFFL and l).toInt()) >= 0.0f)) {
            UiRequireFailure.a("Width and height must be greater than or equal to zero")
        }
        // The reduced size is stored before the origin is shifted by flag and flag1.
        k.x(l)
        obj.f(flag, flag1)
    }

    // Binary-searches the largest scale at which the text still fits the bounds.
    fun findLargestFittingScale(s: String, maxWidth: Float, maxHeight: Float, flag: Boolean): Float? {
        // Returns null when the text does not fit even at scale 1.
        if (!fitsInBounds(this, s, maxWidth, maxHeight, flag, 1.0f)) {
            return null
        }
        var low = 1.0f
        var high = maxHeight
        // low always holds a scale that fits, and high is an upper bound not yet shown to fit. The
        // search stops once they are within 0.5, and with maxHeight 40 the first probe is 20.5.
        while (high - low > 0.5f) {
            val mid = (low + high) / 2.0f
            if (fitsInBounds(this, s, maxWidth, maxHeight, flag, mid)) {
                low = mid
                continue
            }
            high = mid
        }
        return low
    }

    fun addLineTo(f: Float, f1: Float) {
        (this.value as ArrayList<Any?>).add(PathLineTo(f, f1))
    }

    companion object {
        private const val TAG = "ProfileInstaller"

        @JvmStatic
        fun fitsInBounds(q: TypedHolder, s: String, maxWidth: Float, maxHeight: Float, flag: Boolean, fontScale: Float): Boolean {
            val f3 = q.value as kb
            val b2 = f3.b as TextMeasurer
            val iz = TextStyle.a(f3.c as TextStyle, 0L, (f3.d as Density).k0(fontScale), null, null, 0L, 0L, null, 16777213)
            val constraints = ConstraintsKt.b(0, maxWidth.toInt(), 0, 0, 13)
            val d1 = f3.d as Density
            val qm = b2.b
            val a = b2.a
            val ya1 = AnnotatedString(s)
            val e = EmptyList.e
            val sy = TextLayoutInput(ya1, iz, e, Int.MAX_VALUE, true, 1, d1, qm, a, constraints)
            val iz2 = TextStyleDefaults.w(iz, qm)
            val ae1 = MultiParagraphIntrinsics(ya1, iz2, e, d1, a, true)
            val j = Constraints.j(constraints)
            // An unbounded constraint uses Int.MAX_VALUE as the upper width.
            val h1: Int = if (Constraints.d(constraints)) Constraints.h(constraints) else Int.MAX_VALUE
            // When j and h1 differ, the ceiled width is clamped into them, so 120.3 with range
            // 0..100 gives 100.
            val i = if (j != h1) Math.ceil(ae1.n().toDouble()).toFloat().toInt().coerceIn(j, h1) else h1
            val fx = MultiParagraph(ae1, BasicWidgets.s(0, i, 0, Constraints.g(constraints)), Int.MAX_VALUE, 1)
            val ty = TextLayoutResult(
                sy, fx,
                ConstraintsKt.d(constraints, (Math.ceil(fx.d.toDouble()).toFloat().toInt().toLong() shl 32) or (Math.ceil(fx.e.toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL))
            )
            val lines = 0 until ty.b.f
            val lineInstance = BreakIterator.getLineInstance()

            lineInstance.setText(s)

            val f4 = lines.maxOf { ty.e(it) - ty.d(it) }
            val f5 = (ty.c and 0xFFFFFFFFL).toInt().toFloat()
            // True when some line ends at a position that is not a line-break boundary.
            val i1 = lines.toList().any { !lineInstance.isBoundary(ty.f(it)) }
            // flag allows lines that end away from a line-break boundary. Without it, such a split
            // means the text does not fit.
            return f4 <= maxWidth && f5 <= maxHeight && (flag || !i1)
        }
    }
}
