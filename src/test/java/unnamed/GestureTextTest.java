/*
 * Tests suspend lambdas, gesture detectors, text-classification helpers and input sessions by
 * calling them directly on a Dispatchers.Main scope under Robolectric. The Choreographer is
 * paused, so frame callbacks run only as frames() moves the looper clock. Helpers build pointer
 * events, a laid-out Activity and a Done continuation that records what a finished call resumed
 * with. A test can then tell whether a call completed (d.r holds its result) or is still parked
 * ("none"). The got list and d are instance fields, so each test starts with them empty.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.textclassifier.*;
import android.widget.*;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GestureTextTest {
    /**
     * SUSP is what a direct invoke returns when the body parked instead of finishing; U is what a
     * finished Unit body hands to the continuation.
     */
    static final Object SUSP = IntrinsicsKt.getCOROUTINE_SUSPENDED(), U = Unit.INSTANCE;
    static final CoroutineContext E = EmptyCoroutineContext.INSTANCE;
    /**
     * Work posted to this scope runs only when the Robolectric main looper is idled, which is why
     * tests call idle() or frames() before asserting.
     */
    final CoroutineScope main = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    final List<Object> got = new ArrayList<>();
    final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared continuation for call(); any direct invoke that completes overwrites d.r.
     */
    final Done d = new Done();
    static final int TAG = dev.safi.largetext.R.id.androidx_compose_ui_view_composition_context;

    /**
     * Records the raw object passed to resumeWith; the "none" default lets a test see that a call
     * never completed.
     */
    static class Done implements Continuation<Object> {
        Object r = "none";
        public CoroutineContext getContext() { return E; }
        public void resumeWith(Object o) { r = o; }
    }

    /**
     * With the Choreographer paused, frame callbacks fire only when the looper clock is advanced,
     * so frames() decides how many frames pass.
     */
    @Before
    public void vsyncByClock() { ShadowChoreographer.setPaused(true); }

    /**
     * UNDISPATCHED runs the block on the calling thread up to its first suspension, so its effects
     * are visible as soon as go returns.
     */
    Job go(Function2 f) { return BuildersKt.launch(main, E, CoroutineStart.UNDISPATCHED, f); }

    static void idle() { ShadowLooper.idleMainLooper(); }

    /**
     * Moves the main looper clock 96 ms in six 16 ms steps, letting the frame callbacks queued at
     * each step run in turn.
     */
    static void frames() {
        for (int i = 0; i < 6; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Puts x's raw float bits in the high 32 bits and y's in the low 32; the mask stops y's sign
     * bit from spreading into x. For example, pos(3, 4) gives 0x40400000_40800000, the value
     * sizeChange expects.
     */
    static long pos(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL); }

    /**
     * The tests pass down and was as the current and previous pressed states at (x, 5): (true,
     * false) is a press, (false, true) a release.
     */
    static PointerInputChange ch(long id, float x, boolean down, boolean was) {
        long p = pos(x, 5);
        return new PointerInputChange(id, 0, p, down, 1f, 0, p, was, 1, null, 0, p, 1f, 0);
    }

    static TouchEvent ev(int type, PointerInputChange... c) { return new TouchEvent(Arrays.asList(c), type); }
    static PointerScope ps() { return new PointerScope(new PointerNode((100L << 32) | 100), 0); }
    static ClassificationResult res(SelectionClassifier h) { return (ClassificationResult) h.resultState.getValue(); }
    /**
     * The kind byte picks which body the CoroutineLambda runs, and each test uses the kind for its
     * scenario.
     */
    static CoroutineLambda cl(Object a, Object b, int kind) { return new CoroutineLambda(a, b, null, (byte) kind); }
    Object call(Object a, Object b, int kind) { return cl(a, b, kind).invoke(null, d); }
    /**
     * Unlike call, which runs the body once on d, run launches it on main so it can suspend and is
     * cancelled along with that scope.
     */
    Job run(Object a, Object b, int kind) { return go((s, k) -> cl(a, b, kind).invoke(s, k)); }

    /**
     * Each view gets 200 by 100 in the root layout, and idling lets layout finish before the test
     * reads positions.
     */
    static Activity activity(View... vs) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(a);
        for (View v : vs) {
            root.addView(v, 200, 100);
        }
        a.setContentView(root);
        idle();
        return a;
    }

    @Test
    public void gesturesRunWhileActive() {
        // Its own Job-backed scope, so cancelling it ends the gesture loop without cancelling
        // main.
        CoroutineScope job = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        int[] n = new int[3];
        PressListener l = new PressListener() {
            public void onPress() { n[0]++; }
            public void onRelease() { n[1]++; }
        };
        // n[2] counts runs of the block: the first throws CancellationException, and later ones
        // run the press detector for l.
        Function2 block = (s, k) -> n[2]++ == 0 ? cancel() : new SelectionSuspendLambda(l, null).invoke(s, k);
        PointerScope ps = ps();
        // Returns SUSP because the second run is parked waiting for pointer events.
        assertSame(SUSP, new SelectionSuspendLambda(job, block, null, (byte) 0).invoke(ps, d));
        assertEquals(2, n[2]); // a cancelled run is followed by another while active
        ps.send(ev(0, ch(1, 5, true, false)));
        ps.send(ev(0, ch(1, 5, false, true)));
        // A press then release gives one onPress and one onRelease, and the loop starts a third
        // run.
        assertArrayEquals(new int[] {1, 1, 3}, n);
        ps.send(ev(0, ch(1, 5, true, false)));
        ps.send(ev(0, ch(2, 5, true, false))); // another pointer's event is a release; it is still down
        assertArrayEquals(new int[] {2, 2, 3}, n);
        // After the job is cancelled, the next event lets the loop see it is inactive and return,
        // so d receives Unit.
        CoroutineScopeKt.cancel(job, null);
        ps.send(ev(0, ch(2, 5, false, true)));
        assertSame(U, d.r);
    }

    static Object cancel() { throw new CancellationException(); }

    /**
     * Runs the kind-2 step on a fresh scope and returns what it stored in ref once all events are
     * sent, after checking that it completed.
     */
    Object longPress(TouchEvent... es) {
        PointerScope ps = ps();
        Ref.ObjectRef ref = new Ref.ObjectRef();
        Done d = new Done();
        new SelectionSuspendLambda(EventPass.Main, ref, null, (byte) 2).invoke(ps, d);
        ps.awaitEvent(EventPass.Main, new Done() { // consumes after the check's main pass
            public void resumeWith(Object o) {
                if (((TouchEvent) o).type == 1) {
                    ((PointerInputChange) ((TouchEvent) o).changes.get(0)).consumed = true;
                }
            }
        });
        for (TouchEvent e : es) {
            ps.send(e);
        }
        assertSame(U, d.r);
        return ref.element;
    }

    @Test
    public void longPressStep() {
        PointerInputChange up = ch(1, 5, false, true);
        // A release yields a ChangeResult holding that change, and type 2 yields ExitResult. An
        // already consumed change, a move to x = 150 or a change consumed by the later waiter
        // gives CancelResult. A still-pressed event keeps waiting until the release follows.
        assertSame(up, ((ChangeResult) longPress(ev(0, up))).change);
        assertSame(ExitResult.INSTANCE, longPress(ev(2, ch(1, 5, true, true))));
        PointerInputChange consumed = ch(1, 5, true, true);
        consumed.consumed = true;
        Object no = CancelResult.INSTANCE;
        assertSame(no, longPress(ev(0, consumed)));
        assertSame(no, longPress(ev(0, ch(1, 150, true, true))));
        assertSame(no, longPress(ev(1, ch(1, 5, true, true))));
        assertTrue(longPress(ev(0, ch(1, 5, true, true)), ev(0, up)) instanceof ChangeResult);
    }

    @Test
    public void smartSelection() {
        SelectionClassifier h = new SelectionClassifier(app, E);
        TextClassification tcl = new TextClassification.Builder().setText("hello world").build();
        TextClassifier bundled = new TextClassifier() {
            public TextSelection suggestSelection(TextSelection.Request r) {
                // The request has to ask for a classification, or the suggested selection could
                // not carry tcl.
                assertTrue(r.shouldIncludeTextClassification());
                return new TextSelection.Builder(0, 11).setTextClassification(tcl).build();
            }
        };
        SuggestSelectionSuspendLambda sug = new SuggestSelectionSuspendLambda("hello world", TextRange.pack(0, 5), h, null);
        // The suggestion widens 0..5 to 0..11, stores tcl in resultState and leaves the mutex
        // unlocked.
        assertEquals(new TextRange(TextRange.pack(0, 11)), sug.invoke(bundled, d));
        assertSame(tcl, res(h).classification);
        assertFalse(h.mutex.m.isLocked());
        // With no classifier kind 22 returns null. With NO_OP the original 0..5 range comes back
        // and is recorded.
        assertNull(call(null, sug, 22));
        assertEquals(new TextRange(TextRange.pack(0, 5)), call(TextClassifier.NO_OP, sug, 22));
        assertEquals(TextRange.pack(0, 5), res(h).range);
        // Cleared so the search checks show whether a new result gets written.
        h.resultState.setValue(null);
        SearchState st = new SearchState("abc", TextRange.pack(1, 1), h);
        go((s, k) -> SearchSuspendLambdaKt.SearchSuspendLambda(st, (Continuation) k));
        // A collapsed range (1, 1) writes no result; widened to 0..2 it writes a result for that
        // range.
        assertTrue(st.A && h.resultState.getValue() == null);
        st.range = TextRange.pack(0, 2);
        st.A = false;
        go((s, k) -> SearchSuspendLambdaKt.SearchSuspendLambda(st, (Continuation) k));
        assertTrue(st.A);
        assertEquals(TextRange.pack(0, 2), res(h).range);
    }

    @Test
    public void textInputSession() throws Throwable {
        SessionOwner owner = new SessionOwner();
        InputNode node = new InputNode(owner);
        Function2 req = (s, k) -> got.add(s);
        org.junit.function.ThrowingRunnable start = () -> TextInputSessions.startTextInputSession(node, req, d);
        start.run();
        // An unattached node only logs under "UiRuntime" and never runs req.
        assertTrue(got.isEmpty());
        assertEquals("establishTextInputSession called from an unattached node", ShadowLog.getLogsForTag("UiRuntime").get(0).msg);
        node.isAttached = true;
        start.run();
        assertTrue(got.get(0) instanceof CoroutineScope);
        // While a session whose block stays suspended is open, starting another throws
        // IllegalStateException.
        TextInputSessions.startTextInputSession(node, (s, k) -> IntrinsicsKt.getCOROUTINE_SUSPENDED(), d);
        assertThrows(IllegalStateException.class, start);
    }

    @Test
    public void focusMoves() {
        EditText a = new EditText(app), b = new EditText(a.getContext());
        View root = activity(a, b).findViewById(android.R.id.content);
        a.requestFocus();
        FocusMover fm = new FocusMover(root);
        // Kind 1 moves focus forward from a to b; kind 0 moves it back.
        new FocusMoveJob(fm, null, (byte) 1).invoke(d);
        assertTrue(b.isFocused());
        new FocusMoveJob(fm, null, (byte) 0).invoke(d);
        assertTrue(a.isFocused());
    }

    @Test
    public void textScrollJob() {
        NavBackStackEntry a = new NavBackStackEntry("a", null, 1), b = new NavBackStackEntry("b", null, 2), c = new NavBackStackEntry("c", null, 3);
        SeekableTransitionState t = new SeekableTransitionState(c);
        // With a single entry the target stays c; with a, b and c it becomes b, the entry before
        // the last.
        assertSame(U, new TextScrollJob(t, 0.5f, new MutableStateHolder(Arrays.asList(c)), null, (byte) 0).invoke(main, d));
        assertSame(c, t.b_2.value);
        new TextScrollJob(t, 0.5f, new MutableStateHolder(Arrays.asList(a, b, c)), null, (byte) 0).invoke(main, d);
        assertSame(b, t.b_2.value);
        ScrollProgress p = new ScrollProgress();
        // The progress job advances p on each frame while it runs; after cancel, p.frames no
        // longer changes even as more frames pass.
        Job j = go((s, k) -> new TextScrollJob(p, null).invoke(s, k));
        frames();
        j.cancel(null);
        int n = p.frames;
        frames();
        assertTrue(n > 1 && p.value > 0 && n == p.frames);
    }

    @Test
    public void viewCompositionJob() {
        CompositionRunner r = new CompositionRunner();
        View v = new View(app), w = new View(v.getContext());
        v.setTag(TAG, r);
        w.setTag(TAG, "other");
        // While the job runs the tag stays r; turning runContext false ends it and clears the tag.
        Job j = go((s, k) -> new ViewCompositionJob(r, v, null).invoke(s, k));
        assertSame(r, v.getTag(TAG));
        r.runContext.setValue(false);
        idle();
        assertTrue(j.isCompleted());
        assertNull(v.getTag(TAG));
        // When the view's tag holds a different object, the job returns at once and leaves the tag
        // alone.
        assertSame(U, new ViewCompositionJob(r, w, null).invoke(main, d));
        assertEquals("other", w.getTag(TAG));
        new ViewCompositionJob(CoBridge.scope((BaseFlowCollector) (x, k) -> got.add(x)), null).invoke("v", d);
        assertEquals(Arrays.asList("v"), got);
    }

    @Test
    public void sizeChange() {
        ValueCell cell = new ValueCell(null);
        // Width 3 and height 4 are stored packed the same way pos packs them.
        SizeChangeCoroutineKt.SizeChangeCoroutine(new OnSizeChangedNode(cell), 3f, 4f, d);
        assertEquals(0x4040000040800000L, cell.getValue());
    }

    @Test
    public void lambdaDirectKinds() {
        Controller ctl = new Controller();
        Set<String> one = Collections.singleton("a");
        // Kind 4 queues a SetMessage with the set, and kind 10 puts the command into the
        // dispatcher's channel.
        call(ctl, one, 4);
        assertEquals(one, ((SetMessage) ctl.commands.poll()).set);
        Dispatcher dsp = new Dispatcher();
        call(dsp, "cmd", 10);
        assertEquals("cmd", dsp.channel.poll());
        call((Function2) (s, k) -> got.add(s), "spec", 6);
        // Kind 14 calls each function in the list with the invoke argument.
        cl(null, Arrays.asList((Function2) (s, k) -> got.add(s)), 14).invoke("api", d);
        Service svc = new Service((e, k) -> got.add(e) ? "done:" + e : null);
        assertSame(U, cl(null, svc, 16).invoke("ev", d));
        // The constructor with svc and "req" calls the service handler and returns its result.
        assertEquals("done:req", new CoroutineLambda(svc, null, "req", null).invoke(null, d));
        BaseFlow src = new BaseFlow() {
            public Object b(BaseFlowCollector c, Continuation k) { return c.m("v", CoBridge.continuationOf(k)); }
        };
        cl(null, src, 9).invoke((BaseFlowCollector) (v, k) -> got.add(v), d);
        assertEquals(Arrays.asList("spec", "api", "ev", "req", "v"), got);
        // Inside produce, kind 8 forwards src's values into the producer's channel, which closes
        // when the producer returns.
        Object ch = ProduceKt.produce(main, E, 4, (p, k) -> {
            cl(null, src, 8).invoke(p, k);
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(Arrays.asList("v"), ChannelsKt.toList((ReceiveChannel) ch, d));
        Tracker tr = new Tracker();
        // true adds the key to the tracker's active set; false removes it.
        new CoroutineLambda(true, tr, "a", null).invoke(null, d);
        assertEquals(one, tr.active);
        new CoroutineLambda(false, tr, "a", null).invoke(null, d);
        assertTrue(tr.active.isEmpty());
        PreferenceValues p = new PreferenceValues(new HashMap<>(), false);
        PreferenceValues q = (PreferenceValues) cl(null, (Function2) (h, k) -> ((PreferenceValues) h).toMutable(), 23).invoke(p, d);
        assertThrows(IllegalStateException.class, () -> q.set(null, 1));
        got.clear();
        ListScrollState ls = new ListScrollState();
        ls.view = new ScrollView(app) {
            public void fling(int v) { got.add(v); }
        };
        ScrollHolder sh = new ScrollHolder(ls);
        call(sh, (Function2) (s, k) -> got.add(s), 20);
        // Kind 27 flings by y negated when the flag is true and by y as is when false, giving -4
        // and then 4 for pos(3, 4).
        call(new ScrollDelta(pos(3, 4), true), sh, 27);
        call(new ScrollDelta(pos(3, 4), false), sh, 27);
        cl(null, (ScopedAction) (s, k) -> got.add(s), 25).invoke(main, d);
        assertTrue(got.get(0) instanceof PendingScope);
        // got holds the PendingScope from kind 20, the two flings, then main passed on by kind 25.
        assertEquals(Arrays.asList(-4, 4, main), got.subList(1, 4));
    }

    @Test
    public void lambdaHelperJobCancelled() {
        // Kind 21 returns the task's value, and a throwing task rethrows to its caller; both jobs
        // still complete.
        Job ok = go((s, k) -> got.add(cl(null, (Task) c -> 42, 21).invoke(s, k)));
        Task boom = c -> { throw new IllegalStateException(); };
        Job bad = go((s, k) -> assertThrows(IllegalStateException.class, () -> cl(null, boom, 21).invoke(s, k)));
        idle();
        assertTrue(ok.isCompleted() && bad.isCompleted());
        assertEquals(42, got.get(0));
    }

    @Test
    public void lambdaRunsUntilCancelled() {
        StateHolder src = new StateHolder(null);
        MutableStateHolder focused = new MutableStateHolder(false);
        ValueCell seen = new ValueCell(null);
        Controller ctl = new Controller();
        Node node = new Node();
        SessionOwner owner = new SessionOwner();
        // Each run parks a collector on main: focus state, the last interaction, controller
        // events, a node listener and an owner session.
        run(src, focused, 17);
        run(src, seen, 7);
        run(ctl.events, (BaseFlowCollector) (v, k) -> got.add(v), 19);
        run(node, "listener", 18);
        run(null, owner, 2);
        FocusStart f = new FocusStart();
        call(src, f, 0);
        call(ctl, "ev", 5);
        idle();
        assertEquals(true, focused.getValue());
        assertSame(f, seen.getValue());
        assertEquals(Arrays.asList("ev"), got);
        call(src, new FocusEnd(f), 1);
        idle();
        assertEquals(false, focused.getValue());
        assertEquals(Arrays.asList("listener"), node.listeners);
        assertEquals(1, owner.session.token.count);
        assertTrue(owner.session.binding.get() instanceof SessionBinding);
        // Cancelling main runs each collector's cleanup: the listener is removed, the token count
        // falls to 0 and the binding is cleared.
        CoroutineScopeKt.cancel(main, null);
        idle();
        assertTrue(node.listeners.isEmpty());
        assertEquals(0, owner.session.token.count);
        assertNull(owner.session.binding.get());
    }

    @Test
    public void rippleStateLayer() {
        RippleHost node = new RippleHost(true, () -> 0);
        node.holder = new StateHolder(null);
        run(null, node, 26);
        HoverStart h = new HoverStart();
        // After a press then a hover, one interaction stays pending and the state layer animates
        // to 0.08. The hover end animates it back to 0.
        node.holder.update(new Press(0), d);
        node.holder.update(h, d);
        frames();
        assertEquals(1, node.pendingInteractions.size());
        AnimatedValue a = (AnimatedValue) node.stateLayer.animation;
        assertEquals(0.08f, (Float) a.getCurrentValue(), 0f);
        node.holder.update(new HoverEnd(h), d);
        frames();
        assertEquals(0f, (Float) a.getCurrentValue(), 0f);
    }

    @Test
    public void popupFollowsAnchor() {
        View anchor = new View(app);
        int[] n = {0}, at = new int[2];
        AnchoredWindow win = new AnchoredWindow(anchor) {
            public void updatePosition() {
                n[0]++;
                super.updatePosition();
            }
        };
        activity(anchor, win);
        anchor.setTranslationX(30);
        // While kind 3 runs, each anchor move repositions the window once. The move to 90 after
        // cancel adds no call, so the count stays 2.
        Job j = run(null, win, 3);
        frames();
        anchor.getLocationOnScreen(at);
        assertEquals(1, n[0]);
        assertEquals(at[0], (int) win.getX());
        anchor.setTranslationX(60);
        frames();
        j.cancel(null);
        anchor.setTranslationX(90);
        frames();
        assertEquals(2, n[0]);
    }

    @Test
    public void dismissCursorAndDrag() {
        AnimatedValue av = new AnimatedValue(120f, null, null, 0);
        MutableStateHolder vis = new MutableStateHolder(true);
        // Kind 11 animates av from 120 to -120, hides the visibility and runs the runnable.
        run(new DismissController(av, new Visibility(vis)), (Runnable) () -> got.add("run"), 11);
        frames();
        assertEquals(-120f, (Float) av.getCurrentValue(), 0f);
        assertEquals(false, vis.getValue());
        TextLayout lay = new TextLayout(new LayoutInput(new LayoutText("0123456789")), 1000);
        SelectionManager m = new SelectionManager(o -> o, new TextState(new LayoutResult(lay)));
        // Offset 15 is past the ten-character text, and kind 12 asks for the cursor rect at offset
        // 10.
        m.range = TextRange.pack(15, 15);
        View v = new View(app) {
            public boolean requestRectangleOnScreen(Rect r, boolean now) { return got.add(r); }
        };
        call(m, new ViewRequester(v), 12);
        assertEquals(Arrays.asList("run", lay.cursorRect(10)), got);
        PointerScope ps = ps();
        // Kind 13 tracks drags: the press at x = 0 collapses the selection at the offset under it.
        run(ps, m, 13);
        ps.send(ev(0, ch(1, 0, true, false)));
        int o0 = lay.offsetAt(pos(0, 5));
        assertEquals(TextRange.pack(o0, o0), m.range);
        ps.send(ev(0, ch(1, 20, true, true)));
        ps.send(ev(0, ch(1, 60, true, true)));
        ps.send(ev(0, ch(1, 60, false, true)));
        assertEquals(TextRange.pack(1, 3), m.range); // from 20 to 20 + (20 - slop 16) + 40
    }
}
