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

/**
 * Each method casts value to the type its kind was built with, so calling one on another kind
 * throws a cast error.
 */
class TypedHolder : qb1, b70, nh1, vt, pd1 {
    val kind: Byte
    var value: Any? = null

    constructor(status: Byte) {
        this.kind = status
        when (status.toInt()) {
            10 -> {
                val h1 = hj0.h
                this.value = nr1(h1)
            }
            else -> {
                if (status == 18.toByte()) {
                    val k = nu0()
                    this.value = k
                    // Setup runs only while k.f is false, and entering again with k.g already set
                    // is reported through ub1.a.
                    if (!k.f) {
                        if (k.g) {
                            ub1.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                        }
                        k.a()
                        k.g = true
                    }
                } else if (status == 24.toByte()) {
                    this.value = if (Build.VERSION.SDK_INT < 28) pa1(0.toByte()) else dr(29.toByte())
                } else this.value = when (status.toInt()) {
                    8 -> ij0.F(a32.b)
                    11 -> ConcurrentHashMap<Any?, Any?>(16)
                    19 -> CopyOnWriteArrayList<Any?>()
                    23 -> ArrayList<Any?>(32)
                    25 -> mt0()
                    else -> AtomicInteger(0)
                }
            }
        }
    }

    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    constructor(writer: v8) {
        this.kind = 4
        ui0.a
        this.value = writer
        // The back-reference lets the writer reach this holder.
        writer.c = this
    }

    constructor(kind: Byte, flag: Boolean) {
        // value stays null, so every casting method throws until value is assigned.
        this.kind = kind
    }

    fun addRelativeLineTo(f: Float, f1: Float) {
        (this.value as ArrayList<Any?>).add(d81(f, f1))
    }

    fun addMoveTo(f: Float, f1: Float) {
        (this.value as ArrayList<Any?>).add(w71(f, f1))
    }

    fun buildLayout(b1: bb1, a: a4): dh0 {
        val f = value as mt0
        val list = b1.b as ArrayList<*>
        val mt = mt0(list.size)
        val size = list.size
        var index = 0
        while (index < size) {
            val cb = list[index] as cb1
            val a1 = cb.a
            val i1 = ij0.I(f.f, f.h, a1)
            var o: Any? = if (i1 < 0) null else f.g[i1]
            // u92.p is treated like a missing entry.
            if (o === u92.p) {
                o = null
            }
            val ab1 = o as ab1?
            val b3: Long
            val double1: Long
            val flag: Boolean
            // With no earlier record, cb's own b and d are used and the flag is false.
            if (ab1 == null) {
                b3 = cb.b
                double1 = cb.d
                flag = false
            } else {
                b3 = ab1.a
                flag = ab1.c
                double1 = a.H(ab1.b)
            }
            val a2 = cb.a
            mt.b(a2, za1(a2, cb.b, cb.d, cb.e, cb.f, b3, double1, flag, cb.g, cb.i, cb.j, cb.k, cb.l, cb.m))
            val down = cb.e
            // Only records with e set are kept for the next call, so a later lookup for any other
            // key finds nothing.
            if (down) {
                f.b(a1, ab1(cb.b, cb.c, down))
            } else {
                f.c(a1)
            }
            index++
        }
        return dh0(mt, b1, 19.toByte())
    }

    fun addReflectiveCurveTo(f: Float, f1: Float, f2: Float, f3: Float) {
        (this.value as ArrayList<Any?>).add(y71(f, f1, f2, f3))
    }

    fun addRelativeReflectiveCurveTo(f: Float, f1: Float, f2: Float, f3: Float) {
        (this.value as ArrayList<Any?>).add(g81(f, f1, f2, f3))
    }

    fun removeNode(hn: hn0): Boolean {
        if (!hn.I()) {
            vg0.b("DepthSortedSet.remove called on an unattached node")
        }
        return (value as nr1).remove(hn)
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
     * after reporting a q11 or unknown state.
     */
    fun tryUpdate(fs: fs1): fs1? {
        val f = value as js1
        var current: Any?
        var fs2: fs1?
        var o: Any?
        do {
            current = f.value
            fs2 = current as fs1?
            if (fs2 !is ie1 && !ij0.G(fs2, a32.b)) {
                if (fs2 !is qt) {
                    if (fs2 !is k60) {
                        if (fs2 is q11) {
                            b.q("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        b.n()
                        return null
                    }
                } else if (fs.a > (fs2 as qt).a) {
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
        (this.value as ArrayList<Any?>).add(j81(f))
    }

    fun addRelativeVerticalLineTo(f: Float) {
        (this.value as ArrayList<Any?>).add(i81(f))
    }

    fun writeMessage(fieldNumber: Int, obj: Any, schema: hk1) {
        val profileEntry = obj as e0
        val fieldNum = this.value as v8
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

    override suspend fun b(c: c70) {
        when (kind.toInt()) {
            7 -> {
                val value = this.value as dh0
                value.b(g6(c, 2.toByte()))
            }
            else -> {
                // A fresh token per call lets the catch below tell its own abort from one raised
                // by another collection.
                val k = Any()
                val i1 = if1()
                try {
                    val f = value as bj1
                    f.b(ba(i1, c, k, 2.toByte()))
                } catch (d1: d) {
                    // Only the abort raised for this collection is swallowed.
                    if (d1.e !== k) {
                        throw d1
                    }
                }
            }
        }
    }

    override fun d(ji: ji0, l: Long, qm: qm0, l1: Long): Long {
        val a = ((value as ia0).a() as fi0).a
        // Both clamped axes are packed into one Long, x high and y low, and only the x call
        // depends on layout direction.
        return (bv0.l(ji.a + (a shr 32).toInt(), (l1 shr 32).toInt(), (l shr 32).toInt(), qm == qm0.Ltr).toLong() shl 32) or
            (bv0.l(ji.b + (a and 0xFFFFFFFFL).toInt(), (l1 and 0xFFFFFFFFL).toInt(), (l and 0xFFFFFFFFL).toInt(), true).toLong() and 0xFFFFFFFFL)
    }

    override suspend fun e(xa: xa0): Any? {
        return (this.value as vt).e(h(xa, null, 23.toByte()))
    }

    override fun f() {
        Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun g(): b70 {
        return (value as vt).g()
    }

    fun addNode(hn: hn0) {
        if (!hn.I()) {
            vg0.b("DepthSortedSet.add called on an unattached node")
        }
        (value as nr1).add(hn)
    }

    fun removeEntry(s: String) {
        val k = (value as kb)
        val data = k.d
        val stateObjectScope = (data as pu1).value as e62

        val aeb = stateObjectScope.b
        val cacheEntry = aeb.g(s) as d62?

        if (cacheEntry != null) {
            // The entry is flagged even when l(s) then returns nothing.
            cacheEntry.c = true
            val cacheBytes = stateObjectScope.b.l(s) as d62?
            if (cacheBytes != null) {
                cacheBytes.b.a()
            }
        }
    }

    fun addClose() {
        (value as ArrayList<Any?>).add(s71.c)
    }

    fun checkValue() {
        value as vp
    }

    fun addCurveTo(g: Float, g2: Float, g3: Float, g4: Float, g5: Float, g6: Float) {
        val value = value as ArrayList<Any?>
        value.add(t71(g, g2, g3, g4, g5, g6))
    }

    fun addRelativeCurveTo(g: Float, g2: Float, g3: Float, g4: Float, g5: Float, g6: Float) {
        val value = value as ArrayList<Any?>
        value.add(b81(g, g2, g3, g4, g5, g6))
    }

    fun writeByte2(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    fun writeFloat2(f: Float) {
        val f1: Float = f
        (this.value as Parcel).writeFloat(f1)
    }

    fun writeColor(l: Long) {
        val k = lz1.b(l)
        val flag = mz1.a(k, 0L)
        // Tag 1 for 1 shl 32, 2 for 2 shl 32, otherwise 0.
        val k3: Byte = if (!flag) {
            if (mz1.a(k, 4294967296L)) {
                1
            } else if (mz1.a(k, 8589934592L)) {
                2
            } else {
                0
            }
        } else {
            0
        }
        writeByte2(k3)
        // A float follows the tag byte only when lz1.b(l) is not 0.
        if (!mz1.a(lz1.b(l), 0L)) {
            val writefloat2 = lz1.c(l)
            writeFloat2(writefloat2)
        }
    }

    fun getState(): fs1 {
        return (this.value as js1).value as fs1
    }

    fun createDeferredResult(): gs1 {
        val k = k30.a()
        // When k.c() is 1, a completed result is returned and nothing is registered.
        if (k.c() == 1) {
            return pf0(true)
        }
        val l = xc1.A(false)
        val gw1 = gw(l, this)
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
                d1.post(i30(list, c, null))
            }
        } finally {
            (k.a as ReadWriteLock).writeLock().unlock()
        }
        return l
    }

    fun mapPixelPoint(dl1: dl): kk1? {
        val double1 = dl1.a
        val byteArray = dl1.b
        val f = this.value as lo0
        val ordinal = f.r.ordinal
        val l: Long
        if (ordinal != 0) {
            if (ordinal != 1) {
                b.n()
                return null
            }
            // Ordinal 1 reads the high 32 bits of f.i() and ordinal 0 the low 32. Any other
            // ordinal yields null after b.n().
            l = f.i() shr 32
        } else {
            l = f.i() and 0xFFFFFFFFL
        }
        return kk1(double1, l.toInt() - byteArray)
    }

    fun Item(): ArrayList<qg1> {
        val n = (this.value as lo0).n
        val list = ArrayList<qg1>(fl.Y(n, 10))
        for (mo in n as Iterable<mo0>) {
            list.add(qg1(mo))
        }
        return list
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            10 -> (value as nr1).toString()
            20 -> "NavControllerViewModel(provider=" + (value as kb) + ")"
            else -> super.toString()
        }
    }

    fun addHorizontalLineTo(f: Float) {
        (this.value as ArrayList<Any?>).add(u71(f))
    }

    fun addRelativeHorizontalLineTo(f: Float) {
        (this.value as ArrayList<Any?>).add(c81(f))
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
            ug0.a("Width and height must be greater than or equal to zero")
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
        (this.value as ArrayList<Any?>).add(v71(f, f1))
    }

    companion object {
        private const val TAG = "ProfileInstaller"

        @JvmStatic
        fun fitsInBounds(q: TypedHolder, s: String, maxWidth: Float, maxHeight: Float, flag: Boolean, fontScale: Float): Boolean {
            val f3 = q.value as kb
            val b2 = f3.b as xy1
            val iz = iz1.a(f3.c as iz1, 0L, (f3.d as lx).k0(fontScale), null, null, 0L, 0L, null, 16777213)
            val b1 = uq.b(0, maxWidth.toInt(), 0, 0, 13)
            val d1 = f3.d as lx
            val qm = b2.b
            val a = b2.a
            val ya1 = ya(s)
            val e = b40.e
            val sy = sy1(ya1, iz, e, Int.MAX_VALUE, true, 1, d1, qm, a, b1)
            val iz2 = fe1.w(iz, qm)
            val ae1 = ae(ya1, iz2, e, d1, a, true)
            val j = tq.j(b1)
            // An unbounded constraint uses Int.MAX_VALUE as the upper width.
            val h1: Int = if (tq.d(b1)) tq.h(b1) else Int.MAX_VALUE
            // When j and h1 differ, the ceiled width is clamped into them, so 120.3 with range
            // 0..100 gives 100.
            val i = if (j != h1) Math.ceil(ae1.n().toDouble()).toFloat().toInt().coerceIn(j, h1) else h1
            val fx = fx0(ae1, rk.s(0, i, 0, tq.g(b1)), Int.MAX_VALUE, 1)
            val ty = ty1(
                sy, fx,
                uq.d(b1, (Math.ceil(fx.d.toDouble()).toFloat().toInt().toLong() shl 32) or (Math.ceil(fx.e.toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL))
            )
            val gi = 0 until ty.b.f
            val lineInstance = BreakIterator.getLineInstance()

            lineInstance.setText(s)

            val f4 = gi.maxOf { ty.e(it) - ty.d(it) }
            val f5 = (ty.c and 0xFFFFFFFFL).toInt().toFloat()
            // True when some line ends at a position that is not a line-break boundary.
            val i1 = gi.toList().any { !lineInstance.isBoundary(ty.f(it)) }
            // flag allows lines that end away from a line-break boundary. Without it, such a split
            // means the text does not fit.
            return f4 <= maxWidth && f5 <= maxHeight && (flag || !i1)
        }
    }
}
