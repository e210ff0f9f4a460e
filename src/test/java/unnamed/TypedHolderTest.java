/*
 * Tests TypedHolder, whose byte tag or constructor argument chooses among unrelated jobs: fitting
 * text to a box, building path nodes, building pointer changes, keeping a node set, moving a
 * canvas, writing messages and parcels, reporting profile-install results, placing a popup,
 * removing registry entries, reading lazy-list layout, formatting and a deferred result. Each test
 * builds a holder of the wanted kind and checks its output on small inputs whose results are
 * traced in the assertions. NATIVE graphics mode gives real text measurement and real canvas
 * matrices, which the fit and draw tests depend on.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import java.io.FileNotFoundException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TypedHolderTest {
    /**
     * Built once and only queried by the tests; it measures with the default typeface and
     * Density(2f, 1f).
     */
    static final TypedHolder FIT = new TypedHolder(new kb(new TextMeasurer(null, LayoutDirection.Ltr), new TextStyle(0L, 0x7FC00000L, Typeface.DEFAULT), new Density(2f, 1f)), (byte) 0);

    static long f2(float x, float y) {
        // The mask keeps y's sign extension from overwriting the x bits in the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Test
    public void longerTextFitsSmaller() {
        StringBuilder forty = new StringBuilder("word0");
        for (int i = 1; i < 40; i++) {
            forty.append(" word").append(i);
        }
        float hello = FIT.findLargestFittingScale("Hello", 300f, 200f, false);
        float again = FIT.findLargestFittingScale("Hello world again", 300f, 200f, false);
        float many = FIT.findLargestFittingScale(forty.toString(), 300f, 200f, false);
        // Longer text needs a smaller scale, yet forty words still fit above scale 1 in 300 by
        // 200.
        assertTrue(hello > again && again > many && many > 1f);
        assertTrue(FIT.findLargestFittingScale("", 300f, 200f, false) > hello);
    }

    @Test
    public void midWordBreaksOnlyWhenAllowed() {
        // Allowing breaks inside a word lets a single long word reach a larger scale.
        assertTrue(FIT.findLargestFittingScale("Supercalifragilistic", 300f, 200f, true) > FIT.findLargestFittingScale("Supercalifragilistic", 300f, 200f, false));
        // At 20px the word is wider than 100 and splits; "Hello " / "world" ends at a boundary (6).
        assertFalse(TypedHolder.fitsInBounds(FIT, "Supercalifragilistic", 100f, 100f, false, 20f));
        assertTrue(TypedHolder.fitsInBounds(FIT, "Supercalifragilistic", 100f, 100f, true, 20f));
        assertTrue(TypedHolder.fitsInBounds(FIT, "Hello world", 100f, 48f, false, 21f));
        // At 21px the two lines of "Hello world" need more than 47 but no more than 48 of height.
        assertFalse(TypedHolder.fitsInBounds(FIT, "Hello world", 100f, 47f, false, 21f));
    }

    @Test
    public void boxLowerThanTextAtSizeOneGivesNull() {
        // Returns null rather than a scale when even scale 1 is too tall, so callers must check
        // for null.
        assertNull(FIT.findLargestFittingScale("Hi", 100f, 0.5f, false));
    }

    @Test
    public void pathNodesAreAddedInOrder() {
        ArrayList<Object> nodes = new ArrayList<>();
        // Tag 23 over a list appends one node per call, in call order.
        TypedHolder h = new TypedHolder(nodes, (byte) 23);
        h.addMoveTo(1f, 2f);
        h.addLineTo(3f, 4f);
        h.addRelativeLineTo(5f, 6f);
        h.addHorizontalLineTo(7f);
        h.addRelativeHorizontalLineTo(8f);
        h.addVerticalLineTo(9f);
        h.addRelativeVerticalLineTo(10f);
        h.addCurveTo(1f, 2f, 3f, 4f, 5f, 6f);
        h.addRelativeCurveTo(6f, 5f, 4f, 3f, 2f, 1f);
        h.addReflectiveCurveTo(1f, 2f, 3f, 4f);
        h.addRelativeReflectiveCurveTo(4f, 3f, 2f, 1f);
        h.addClose();
        assertEquals(Arrays.asList(new PathMoveTo(1f, 2f), new PathLineTo(3f, 4f), new RelativeLineTo(5f, 6f), new PathHorizontalTo(7f), new RelativeHorizontalTo(8f), new VerticalTo(9f), new RelativeVerticalTo(10f),
                new PathCurveTo(1f, 2f, 3f, 4f, 5f, 6f), new RelativeCurveTo(6f, 5f, 4f, 3f, 2f, 1f), new PathReflectiveCurveTo(1f, 2f, 3f, 4f), new RelativeReflectiveCurveTo(4f, 3f, 2f, 1f), PathClose.INSTANCE), nodes);
        // A kind-0 holder with no list throws ClassCastException on addClose.
        assertThrows(ClassCastException.class, () -> new TypedHolder((byte) 0).addClose());
    }

    @Test
    public void buildLayoutKeepsPreviousDataOfDownPointers() {
        TypedHolder h = new TypedHolder((byte) 25);
        PositionCalculator calc = p -> p + 1;
        long s = f2(10f, 20f), p = f2(1f, 2f), q = f2(3f, 4f);
        PointerInputChange c1 = (PointerInputChange) ((LongSparseArray) h.buildLayout(new PointerInputEvent(100, Arrays.asList(new PointerInputEventData(1, 100, s, p, true, 1f, 1, false, null, 0, 0, 0f, 0)), null), calc).a).values[0];
        // With no earlier data for pointer 1, the previous fields copy the current time and
        // position and previous pressed is false.
        assertEquals(Arrays.asList(100L, p, false), Arrays.asList(c1.previousUptimeMillis, c1.previousPosition, c1.previousPressed));
        OperatorFlow e = h.buildLayout(new PointerInputEvent(116, Arrays.asList(new PointerInputEventData(1, 116, s, q, false, 0f, 1, false, null, 0, 0, 0f, 0)), null), calc);
        PointerInputChange c2 = (PointerInputChange) ((LongSparseArray) e.a).values[0];
        // While the pointer was down, the change keeps the last time 100, the calculator applied
        // to s as position and pressed true.
        assertEquals(Arrays.asList(116L, q, false, 100L, s + 1, true), Arrays.asList(c2.uptimeMillis, c2.position, c2.pressed, c2.previousUptimeMillis, c2.previousPosition, c2.previousPressed));
        PointerInputChange c3 = (PointerInputChange) ((LongSparseArray) h.buildLayout(new PointerInputEvent(130, Arrays.asList(new PointerInputEventData(1, 130, s, q, true, 1f, 1, false, null, 0, 0, 0f, 0)), null), calc).a).values[0];
        // After the release the earlier data is gone, so the previous fields reset as in the first
        // event.
        assertEquals(Arrays.asList(130L, q, false), Arrays.asList(c3.previousUptimeMillis, c3.previousPosition, c3.previousPressed));
    }

    @Test
    public void nodeSetRejectsUnattachedNodes() {
        TypedHolder h = new TypedHolder((byte) 10);
        LayoutNode n = new LayoutNode(1, true);
        h.addNode(n);
        h.addNode(new LayoutNode(1, true));
        // Two distinct nodes at the same depth are both kept.
        assertEquals(2, ((DepthSortedTreeSet) h.getValue()).size());
        assertTrue(h.removeNode(n));
        // A second removal of the same node returns false.
        assertFalse(h.removeNode(n));
        LayoutNode loose = new LayoutNode(0, false);
        assertEquals("DepthSortedSet.add called on an unattached node", assertThrows(IllegalStateException.class, () -> h.addNode(loose)).getMessage());
        assertEquals("DepthSortedSet.remove called on an unattached node", assertThrows(IllegalStateException.class, () -> h.removeNode(loose)).getMessage());
    }

    @Test
    public void drawTransformsReachTheCanvas() {
        Canvas c = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        kb k = new kb(new DrawCanvas(c), f2(100f, 50f));
        TypedHolder h = new TypedHolder(k, (byte) 0);
        h.translateOffset(2f, 3f, f2(4f, 6f));
        float[] m = new float[9];
        c.getMatrix().getValues(m);
        // The entries show scale 2 and 3 about the pivot (4, 6): translation 4 - 2·4 = -4 and 6 -
        // 3·6 = -12.
        assertArrayEquals(new float[]{2f, -4f, 3f, -12f}, new float[]{m[0], m[2], m[4], m[5]}, 1e-4f);
        c.setMatrix(null);
        h.justify(10f, 5f, 20f, 15f);
        h.translate(1f, 2f);
        c.getMatrix().getValues(m);
        // The size shrinks by the insets, 100 - 10 - 20 = 70 and 50 - 5 - 15 = 30, and the
        // translation adds up, 10 + 1 = 11 and 5 + 2 = 7.
        assertEquals(f2(70f, 30f), k.m());
        assertArrayEquals(new float[]{11f, 7f}, new float[]{m[2], m[5]}, 1e-4f);
        // Insets of 120 wider than the 70 left throw and leave the size as it was.
        assertThrows(IllegalArgumentException.class, () -> h.justify(60f, 0f, 60f, 0f));
        assertEquals(f2(70f, 30f), k.m());
    }

    @Test
    public void writeMessageWritesTagSizeAndBody() {
        CodedOutputStream w = new CodedOutputStream();
        TypedHolder h = new TypedHolder(w);
        h.writeMessage(1, new AbstractMessageLite() {}, (msg, out) -> {
            ((CodedOutputStream) out.getValue()).writeInt32NoTag(8);
            ((CodedOutputStream) out.getValue()).writeInt32NoTag(150);
        });
        // The expected bytes are the field-1 tag, the body size and the two values the lambda
        // wrote.
        assertArrayEquals(new byte[]{0x0A, 0x03, 0x08, (byte) 0x96, 0x01}, w.buffer.toByteArray());
    }

    @Test
    public void writeColorTagsTheUnitType() {
        Parcel p = Parcel.obtain();
        TypedHolder h = new TypedHolder(p, (byte) 0);
        h.writeColor(1L << 32 | Float.floatToRawIntBits(16f));
        h.writeColor(0x7FC00000L);
        h.writeColor(2L << 32 | Float.floatToRawIntBits(1.5f));
        h.writeColor(3L << 32 | Float.floatToRawIntBits(1f));
        p.setDataPosition(0);
        // Adding 0 turns each byte into an int so it equals the Integer in the expected list; the
        // values read back are the tags 1 and 2 each with their float, a lone 0 for the second
        // call, then 0 and 1f.
        assertEquals(Arrays.asList(1, 16f, 0, 2, 1.5f, 0, 1f), Arrays.asList(p.readByte() + 0, p.readFloat(), p.readByte() + 0, p.readByte() + 0, p.readFloat(), p.readByte() + 0, p.readFloat()));
        p.recycle();
    }

    @Test
    public void profileInstallResultIsLoggedAndSet() {
        Context ctx = RuntimeEnvironment.getApplication();
        int[] code = {0};
        ctx.sendOrderedBroadcast(new Intent("androidx.profileinstaller.action.INSTALL_PROFILE").setPackage(ctx.getPackageName()), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The result code the receiver sees after the ordered broadcast is idled through.
        assertEquals(6, code[0]);
        new TypedHolder(new Object(), (byte) 0).onDiagnosticReceived();
        List<String> got = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("ProfileInstaller")) {
            got.add(i.type + ":" + i.msg + ":" + (i.throwable instanceof FileNotFoundException));
        }
        // The error entry carries a FileNotFoundException and the debug entry no throwable.
        assertEquals(Arrays.asList(Log.ERROR + ":RESULT_BASELINE_PROFILE_NOT_FOUND:true", Log.DEBUG + ":DIAGNOSTIC_PROFILE_IS_COMPRESSED:false"), got);
        // Result 8 needs a Throwable as its data, so a String throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new TypedHolder(new Object(), (byte) 0).onResultReceived(8, "not a throwable"));
    }

    @Test
    public void popupPositionFollowsDirectionAndWindow() {
        TypedHolder h = new TypedHolder((Function0) () -> new IntOffset(5L << 32 | 7), (byte) 0);
        long window = 100L << 32 | 200, popup = 30L << 32 | 40;
        // The offset function gives (5, 7), so in Ltr x = 45 + 5 = 50 and y = 20 + 7 = 27.
        assertEquals(50L << 32 | 27, h.calculatePosition(new IntRect(45, 20, 60, 30), window, LayoutDirection.Ltr, popup));
        assertEquals(20L << 32 | 27, h.calculatePosition(new IntRect(45, 20, 60, 30), window, LayoutDirection.Rtl, popup));
        // With the anchor near the right edge, left + 5 = 95 would overrun the 100-wide window,
        // and x becomes 65 instead.
        assertEquals(65L << 32 | 27, h.calculatePosition(new IntRect(90, 20, 95, 30), window, LayoutDirection.Ltr, popup));
        // A popup 120 wide, wider than the window, lands at x 0; near the bottom y is 157 rather
        // than 197.
        assertEquals(0L << 32 | 157, h.calculatePosition(new IntRect(45, 190, 60, 200), window, LayoutDirection.Ltr, 120L << 32 | 40));
    }

    @Test
    public void removeEntryFlagsAndDisposesIt() {
        SaveableStateRegistry reg = new SaveableStateRegistry();
        int[] closed = {0};
        SaveableRegistryEntry entry = new SaveableRegistryEntry(() -> closed[0]++);
        reg.entries.put("k", entry);
        TypedHolder h = new TypedHolder(new kb(null, null, new ValueHolder(reg)), (byte) 0);
        // An unknown key is ignored.
        h.removeEntry("x");
        h.removeEntry("k");
        assertTrue(entry.removed);
        assertFalse(reg.entries.containsKey("k"));
        // Removing "k" flags the entry, drops it from the map and runs its disposer exactly once.
        assertEquals(1, closed[0]);
    }

    @Test
    public void lazyListInfoGivesScrollAreaAndItems() {
        LazyListItemInfo m1 = new LazyListItemInfo(0, 0, 10, "a"), m2 = new LazyListItemInfo(1, 10, 10, "b");
        long viewport = 1080L << 32 | 1920;
        TypedHolder v = new TypedHolder(new LazyListLayoutInfo(LazyListLayoutInfo.Axis.Vertical, viewport, Arrays.asList(m1, m2)), (byte) 0);
        ScrollAreaOffsets k = v.mapPixelPoint(new ScrollPadding(10f, 50f));
        // Vertical axis: start is the 10 padding and end is 1920 - 50 = 1870.
        assertArrayEquals(new float[]{10f, 1870f}, new float[]{k.start, k.end}, 0f);
        // Horizontal axis uses the width instead: 1080 - 50 = 1030.
        assertEquals(1030f, new TypedHolder(new LazyListLayoutInfo(LazyListLayoutInfo.Axis.Horizontal, viewport, Arrays.asList()), (byte) 0).mapPixelPoint(new ScrollPadding(10f, 50f)).end, 0f);
        ArrayList<LazyItemInfoWrapper> items = v.Item();
        assertEquals(Arrays.asList(m1, m2), Arrays.asList(items.get(0).item, items.get(1).item));
    }

    @Test
    public void toStringByKind() {
        kb provider = new kb(null, null, null);
        // Tag 10 prints its empty node set.
        assertEquals("[]", new TypedHolder((byte) 10).toString());
        assertEquals("NavControllerViewModel(provider=" + provider + ")", new TypedHolder(provider, (byte) 20).toString());
        // Other kinds fall back to Object.toString.
        assertTrue(new TypedHolder((byte) 0).toString().startsWith("unnamed.TypedHolder@"));
    }

    @Test
    public void deferredResultTurnsTrueWhenLoaded() {
        TypedHolder h = new TypedHolder((byte) 0);
        ComposeState s = h.createDeferredResult();
        // Starts false and turns true only once the main looper runs the pending work.
        assertEquals(false, s.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, s.getValue());
        assertEquals(true, ((StaticValueHolder) h.getValue()).value);
        // Once loaded, a new deferred result is true from the start.
        assertEquals(true, h.createDeferredResult().getValue());
    }
}
