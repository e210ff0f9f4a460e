/*
 * Drives a preference-backed settings store and a set of coroutine collectors and jobs from plain
 * Java under Robolectric, calling Kotlin suspend code through runBlocking and an unconfined
 * launch. Values collected by the tests land in the shared out list through sink, so assertions on
 * out see emissions in the order they happened. The store tests write a preferences file in a
 * temporary folder, read it back through a fresh holder, and check defaults, parse failures and
 * the recorded read error. Later tests feed interactions, pointer events and animation jobs into
 * their targets and check the resulting state or call log, then restart the activity and check the
 * editor's hooks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import dev.safi.largetext.MainActivity;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class StoreFlowTest {
    // Each test gets a fresh folder, so settings.preferences never carries over between tests.
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    // JUnit makes a new instance per test, so out starts empty for every test.
    final List<Object> out = new ArrayList<>();
    // Returns Unit so the lambda can stand where a suspend collector is expected.
    final CollectorScope sink = (v, k) -> {
        out.add(v);
        return Unit.INSTANCE;
    };

    // runBlocking holds the calling thread until f finishes, returns its result and rethrows its
    // failure, so tests can catch exceptions thrown inside the coroutine.
    static Object run(Function2 f) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, f);
    }

    static Job launch(Function2 f) {
        // The unconfined dispatcher with DEFAULT start runs f on the calling thread up to its
        // first suspension, so a collector launched here is already attached when launch returns;
        // the tests rely on this before calling update, send or emit.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, f);
    }

    // The first value of a flow (collection stops after it).
    static Object first(Object flow) throws Exception {
        List<Object> seen = new ArrayList<>();
        try {
            // The collector records the value and throws right away, which unwinds out of run; any
            // exception other than AbortFlowException passes through to the caller, which the
            // failure tests rely on.
            run((s, c) -> ((BaseFlow) flow).b((v, k) -> {
                seen.add(v);
                throw new AbortFlowException(seen);
            }, (Continuation) c));
        } catch (AbortFlowException e) {
            // Ties the caught abort to this call's own seen list, so an abort raised by some other
            // collector fails here.
            assertSame(seen, e.e);
        }
        // If the flow ends without a value, seen is empty and get(0) throws
        // IndexOutOfBoundsException.
        return seen.get(0);
    }

    File file(String content) throws IOException {
        File f = new File(tmp.getRoot(), "settings.preferences");
        // A null content leaves the file absent, for the no-file start; calling again in the same
        // test overwrites the same path.
        if (content != null) {
            // getBytes() with no charset uses the platform default.
            Files.write(f.toPath(), content.getBytes());
        }
        return f;
    }

    static TextStyleHolder holder(PreferenceDataStore store) {
        // Every call builds a new holder over the given store, so the check at the end of the
        // first test reads back only what was persisted.
        return new TextStyleHolder(new TypedHolder(store, (byte) 0));
    }

    @Test
    public void updatePersistsAndFlowsToCollectors() throws Exception {
        File f = file(null);
        TextStyleHolder h = holder(new PreferenceDataStore(f));
        // Collection starts before the update, so out first gets the value read from the absent
        // file, which equals new Settings(), and then s.
        Job job = launch((s, c) -> ((BaseFlow) h.changes).b(sink, (Continuation) c));
        Settings s = new Settings(FontChoice.Serif, new IntPair(1, 2), DisplayMode.Landscape, "hello", 3);
        run((sc, c) -> h.update(s, (Continuation) c));
        // Cancelling ends a collection that would otherwise never finish.
        job.cancel((java.util.concurrent.CancellationException) null);
        assertEquals(Arrays.asList(new Settings(), s), out);
        assertFalse(new File(f.getPath() + ".tmp").exists());
        assertEquals(s, first(holder(new PreferenceDataStore(f)).changes));
    }

    @Test
    public void absentKeysTakeDefaultsAndUnknownEnumFails() throws Exception {
        // The file sets only font and display_count; the colours, display mode and text fall back
        // to IntPair.DEFAULT, DisplayMode.Auto and "".
        assertEquals(new Settings(FontChoice.Mono, IntPair.DEFAULT, DisplayMode.Auto, "", 7), first(holder(new PreferenceDataStore(file("font=s:Mono\ndisplay_count=i:7\n"))).changes));
        try {
            // An unknown enum name in the rotation entry makes reading throw
            // IllegalArgumentException, which first lets through.
            first(holder(new PreferenceDataStore(file("rotation=s:Sideways\n"))).changes);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void failedReadIsRecordedAndReported() throws Exception {
        // The x type prefix cannot be read, so the first read fails with IOException.
        PreferenceDataStore store = new PreferenceDataStore(file("font=x:1\n"));
        try {
            first(holder(store).changes);
            fail();
        } catch (IOException expected) {
            // The exception thrown to the collector is the very object held in the store's
            // ReadException state.
            assertSame(expected, ((ReadException) store.k.getState()).readException);
        }
    }

    @Test
    public void statefulCollectorsDistinctTakeWhileFirstMatch() {
        Ref.ObjectRef last = new Ref.ObjectRef();
        // Starting from Shared.NULL_MARKER lets the first value always pass, so 1, 1, 2 reaches
        // sink as 1, 2.
        last.element = Shared.NULL_MARKER;
        StatefulContinuation distinct = new StatefulContinuation(null, last, sink);
        for (int v : new int[] {1, 1, 2}) {
            distinct.emit(v, null);
        }
        StatefulContinuation takeWhile = new StatefulContinuation(new DefaultTask(2, null, 0), sink);
        takeWhile.emit(3, null);
        try {
            // Emitting a FinalState ends the collection by throwing, and the abort carries the
            // continuation itself.
            takeWhile.emit(new FinalState(null), null);
            fail();
        } catch (AbortFlowException e) {
            assertSame(takeWhile, e.e);
        }
        // out holds the distinct collector's 1 and 2 followed by the 3 that passed the other
        // collector.
        assertEquals(Arrays.asList(1, 2, 3), out);
        Ref.ObjectRef found = new Ref.ObjectRef();
        // With tag 3 and the predicate v > 4, an emit of 4 returns Unit and the collection goes
        // on, while 5 is stored in found and aborts it.
        StatefulContinuation firstMatch = new StatefulContinuation((Function2) (v, k) -> (Integer) v > 4, found, (byte) 3);
        assertSame(Unit.INSTANCE, firstMatch.emit(4, null));
        try {
            firstMatch.emit(5, null);
            fail();
        } catch (AbortFlowException e) {
            assertEquals(5, found.element);
        }
    }

    @Test
    public void chunkScannerYieldsFullSlotsInOrder() {
        Object[] slots = new Object[16];
        slots[1] = "a";
        slots[3] = "b";
        // Slot 9 holds a value but is not marked full in the control words, so the scan must skip
        // it; the reported order follows slot index.
        slots[9] = "never";
        List<Object> seen = new ArrayList<>();
        new ScatterSetWrapper(new long[] {0x8080808005800180L, 0x8080808080800180L}, slots).forEach(seen::add);
        assertEquals(Arrays.asList("a", "b"), seen);
    }

    // Reduces interactions to class names so the emission order can be compared without relying on
    // equality of interaction objects.
    static List<String> names(List<Object> l) {
        List<String> r = new ArrayList<>();
        for (Object o : l) {
            r.add(o.getClass().getSimpleName());
        }
        return r;
    }

    @Test
    public void interactionJobsEmitAndStore() throws Exception {
        MutableInteractionSource src = new MutableInteractionSource();
        Job job = launch((s, c) -> src.b(sink, (Continuation) c));
        ClickableNode node = new ClickableNode(src);
        Press press = new Press(0L);
        for (byte tag = 0; tag < 4; tag++) {
            // The lambda cannot capture the loop variable, so the tag is copied into an
            // effectively final local; the same holds at the later loops.
            byte t = tag;
            assertSame(Unit.INSTANCE, run((s, c) -> new MultiStepJob(node, press, CoBridge.continuationOf(c), t).invoke(s, CoBridge.continuationOf(c))));
        }
        // A node with no interaction source must still complete without throwing.
        run((s, c) -> new MultiStepJob(new ClickableNode(null), press, CoBridge.continuationOf(c), (byte) 0).invoke(s, CoBridge.continuationOf(c)));
        run((s, c) -> new FlowCollectJob((kotlinx.coroutines.CoroutineScope) s, new TimedUpdateJob(src, press, node, CoBridge.continuationOf(c), (byte) 0), null).invoke(s, c));
        // After the tag-0 timed job the press stays as the node's press interaction and no delayed
        // press is left.
        assertSame(press, node.pressInteraction);
        assertNull(node.delayedPressInteraction);
        for (byte kind = 1; kind < 3; kind++) {
            byte k = kind;
            run((s, c) -> new FlowCollectJob(new TimedUpdateJob(src, press, node, CoBridge.continuationOf(c), (byte) 1), (kotlinx.coroutines.CoroutineScope) s, null, k).invoke(s, c));
        }
        job.cancel((java.util.concurrent.CancellationException) null);
        assertSame(press, node.delayedPressInteraction);
        // Seven interactions reached src in this order across all the jobs above; the collector
        // was cancelled only after the last one.
        assertEquals(Arrays.asList("PressRelease", "PressRelease", "Press", "PressCancel", "Press", "Press", "Press"), names(out));
    }

    @Test
    public void thresholdJobSeeksOrSettles() throws Exception {
        SeekableTransitionState st = new SeekableTransitionState("a");
        NavBackStackEntry target = new NavBackStackEntry("b", null, 1);
        run((s, c) -> new ThresholdUpdateJob(0.5f, st, target, CoBridge.continuationOf(c)).invoke(s, CoBridge.continuationOf(c)));
        // A threshold of 0.5 sets the state's a field to 0.5 but leaves c at "a".
        assertEquals(0.5f, st.a, 0f);
        assertEquals("a", st.c.getValue());
        run((s, c) -> new ThresholdUpdateJob(0f, st, target, CoBridge.continuationOf(c)).invoke(s, CoBridge.continuationOf(c)));
        // With e still unset, a threshold of 0 leaves c unchanged.
        assertEquals("a", st.c.getValue());
        st.e = new Object();
        run((s, c) -> new ThresholdUpdateJob(-1f, st, target, CoBridge.continuationOf(c)).invoke(s, CoBridge.continuationOf(c)));
        assertEquals("a", st.c.getValue());
        // Only once e is non-null does a threshold of 0 move both c and b_2 to target; the -1 run
        // before it left c at "a".
        run((s, c) -> new ThresholdUpdateJob(0f, st, target, CoBridge.continuationOf(c)).invoke(s, CoBridge.continuationOf(c)));
        assertSame(target, st.c.getValue());
        assertSame(target, st.b_2.getValue());
    }

    @Test
    public void focusAndRippleCollectors() throws Exception {
        MutableStateHolder focused = new MutableStateHolder(false);
        StatefulContinuation focus = new StatefulContinuation(new ArrayList<>(), focused, (byte) 4);
        FocusStart f = new FocusStart();
        // Tag 4 turns focused on for a FocusStart and back off for the FocusEnd that names that
        // same start.
        focus.emit(f, null);
        assertEquals(true, focused.getValue());
        focus.emit(new FocusEnd(f), null);
        assertEquals(false, focused.getValue());
        RippleHost host = new RippleHost(true, () -> 0L);
        Press press = new Press(0L);
        HoverStart hover = new HoverStart();
        run((s, c) -> {
            // Built inside run with its scope s, so runBlocking waits for any child coroutine it
            // launches and the checks below read settled values.
            StatefulContinuation ripple = new StatefulContinuation(host, s, (byte) 5);
            ripple.emit(press, null);
            ripple.emit(hover, null);
            return Unit.INSTANCE;
        });
        // While host is not attached, the press is only queued in pendingInteractions and no
        // ripple is made.
        assertEquals(Arrays.asList(press), host.pendingInteractions);
        AnimatedValue alpha = (AnimatedValue) host.stateLayer.animation;
        assertEquals(0.08f, (Float) alpha.getCurrentValue(), 0f);
        assertSame(hover, host.stateLayer.currentInteraction);
        run((s, c) -> new StatefulContinuation(host, s, (byte) 5).emit(new HoverEnd(hover), null));
        // Ending the hover brings the state layer's alpha back to 0 and clears its current
        // interaction.
        assertEquals(0f, (Float) alpha.getCurrentValue(), 0f);
        assertNull(host.stateLayer.currentInteraction);
        host.attached = true;
        run((s, c) -> new StatefulContinuation(host, s, (byte) 5).emit(press, null));
        // Once attached, a press goes straight into ripples.
        assertEquals(Arrays.asList(press), host.ripples);
    }

    @Test
    public void offsetCollectorAnimatesOrSnaps() throws Exception {
        AnimatedValue offset = new AnimatedValue(new PackedOffset(0L), null, null, 0);
        // Puts the bits of 5f in the low 32 bits of the packed offset.
        PackedOffset moved = new PackedOffset(Float.floatToRawIntBits(5f));
        PackedOffset unspecified = new PackedOffset(0x7FC000007FC00000L);
        run((s, c) -> new StatefulContinuation(offset, s, (byte) 6).emit(moved, null));
        assertEquals(moved, offset.getCurrentValue());
        run((s, c) -> new StatefulContinuation(offset, s, (byte) 6).emit(unspecified, (Continuation) c));
        // Whether it animates or snaps, each emitted offset ends as the animated value's current
        // value.
        assertEquals(unspecified, offset.getCurrentValue());
    }

    static PointerInputChange change(float x, boolean down, boolean before) {
        // Puts x in the high 32 bits of the position; down is the current pressed state and before
        // the previous one.
        return new PointerInputChange(1, 0, (long) Float.floatToRawIntBits(x) << 32, down, 1f, 0, 0, before, 1, null, 0, 0, 1f, 0);
    }

    @Test
    public void dragDetectorsReportTheGesture() throws Exception {
        PointerScope scope = new PointerScope(new PointerNode(0L), 0L);
        List<Object> calls = out;
        TextDragObserver observer = new TextDragObserver() {
            public void onDown(long p) { calls.add("down"); }
            public void onUp() { calls.add("up"); }
            public void onStart(long p) { calls.add("start"); }
            // Reads the x delta back from the high 32 bits of the packed offset.
            public void onDrag(long d) { calls.add("drag " + Float.intBitsToFloat((int) (d >>> 32))); }
            public void onStop() { calls.add("stop"); }
            public void onCancel() { calls.add("cancel"); }
        };
        Job job = launch((s, c) -> new StoreInitLambda(scope, observer, null, (byte) 0).invoke(s, CoBridge.continuationOf(c)));
        // The three pressed events then one with previous pressed but not pressed model press, two
        // moves and release at 60.
        float[] xs = {0f, 50f, 60f, 60f};
        for (int i = 0; i < 4; i++) {
            scope.send(new TouchEvent(Arrays.asList(change(xs[i], i < 3, i > 0)), 1));
        }
        job.cancel((java.util.concurrent.CancellationException) null);
        // The first drag reports 34 of the 50 moved, the other 16 being taken before the drag
        // starts; the next move reports the full 10 from 50 to 60.
        assertEquals(Arrays.asList("down", "start", "drag 34.0", "drag 10.0", "up", "stop"), calls);
    }

    @Test
    public void itemAnimationJobs() throws Exception {
        AnimatedValue fade = new AnimatedValue(0f, null, null, 0);
        AnimatedValue place = new AnimatedValue(new IntOffset(5L), null, null, 0);
        StoreHolder item = new StoreHolder(fade, place, new MutableStateHolder(true));
        item.reset(7L);
        for (byte kind = 0; kind < 5; kind++) {
            byte k = kind;
            // Each of the five job kinds must finish and return Unit.
            assertSame(Unit.INSTANCE, run((s, c) -> new StoreUpdateLambda(item, CoBridge.continuationOf(c), k).invoke(s, CoBridge.continuationOf(c))));
        }
        assertEquals(1f, fade.getCurrentValue());
        assertEquals(0L, ((IntOffset) place.getCurrentValue()).packedValue);
        assertEquals(0L, item.offset);
        // After all kinds ran, fade is at 1, the placement and the item's offset are at 0 and the
        // flag is off.
        assertEquals(false, item.flag.getValue());
    }

    @Test
    public void settingsSurviveARestartOfTheActivity() {
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        TextViewModel model = ctl.get().viewModel();
        IntPair colours = new IntPair(-16776961, -256);
        model.update(FontChoice.Mono);
        model.update(colours);
        model.update(DisplayMode.Landscape);
        model.changeText(new TextFieldValue("persisted", 0L));
        model.show();
        // Idling the main looper runs the pending work of the updates before the activity is
        // destroyed.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        ctl.pause().stop().destroy();
        TextViewModel again = Robolectric.buildActivity(MainActivity.class).setup().get().viewModel();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A distinct view model shows the values below were read from what was persisted, not from
        // the first instance.
        assertNotSame(model, again);
        assertEquals(new Settings(FontChoice.Mono, colours, DisplayMode.Landscape, "persisted", 1), new Settings(again.font(), again.colours(), again.displayMode(), again.textValue().text.text, again.displayCount));
    }

    @Test
    public void editorJoinsThenRunsAndWrapsHandlersInHooks() throws Exception {
        kotlinx.coroutines.CompletableJob done = kotlinx.coroutines.JobKt.Job(null);
        // The job is already complete, so the editor's wait on it returns at once before the block
        // runs.
        done.complete();
        run((s, c) -> new DataStoreEditor(done, (a, k) -> out.add("block"), null).invoke(s, CoBridge.continuationOf(c)));
        HookedRequest hooks = new HookedRequest(k -> out.add("before"), k -> out.add("after"));
        run((s, c) -> new DataStoreEditor(hooks, (r, k) -> out.add("handler"), null).invoke(s, CoBridge.continuationOf(c)));
        try {
            // When the handler throws, the after hook still runs and the exception reaches the
            // caller; this adds the last "before", "after" pair.
            run((s, c) -> new DataStoreEditor(hooks, (r, k) -> { throw new IllegalStateException("x"); }, null).invoke(s, CoBridge.continuationOf(c)));
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(Arrays.asList("block", "before", "handler", "after", "before", "after"), out);
        // An after hook that suspends is waited for, after a success or a failure alike.
        Continuation[] hook = new Continuation[1];
        HookedRequest slow = new HookedRequest(null, k -> {
            hook[0] = (Continuation) k;
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        for (Object failure : Arrays.asList(null, new IllegalStateException("y"))) {
            kotlinx.coroutines.Deferred d = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> new DataStoreEditor(slow, (r, k) -> {
                        if (failure != null) {
                            throw (IllegalStateException) failure;
                        }
                        return Unit.INSTANCE;
                    }, null).invoke(s, CoBridge.continuationOf(c)));
            // The after hook has suspended, so the deferred cannot complete until it is resumed.
            assertFalse(d.isCompleted());
            hook[0].resumeWith(Unit.INSTANCE);
            assertTrue(d.isCompleted());
            // The completion exception is null after success and the handler's own exception after
            // failure.
            assertSame(failure, d.getCompletionExceptionOrNull());
        }
    }
}
