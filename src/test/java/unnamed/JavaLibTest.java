/*
 * Unit tests for smaller pieces: a sharing-policy value class, set helpers, a layout comparator,
 * cache entry lookups, activity factories, a key-event modifier, an animation step and resumable
 * continuations. Most of them check TaggedFunction and ActivityDataFactory, which choose their
 * behaviour from a kind byte given to the constructor. Each test builds the object directly and
 * asserts on what it returns or changes. Robolectric supplies the application, activities and the
 * main looper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import java.io.File;
import java.io.IOException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JavaLibTest {
    /**
     * Narrows the int to the byte kind that picks TaggedFunction's behaviour.
     */
    static TaggedFunction tf(int tag) {
        return new TaggedFunction((byte) tag);
    }

    @Test
    public void stopTimeoutPolicy() {
        assertEquals("SharingStarted.WhileSubscribed(stopTimeout=5000ms)", new StopTimeoutPolicy(5000).toString());
        // A zero timeout drops the stopTimeout part from the text.
        assertEquals("SharingStarted.WhileSubscribed()", new StopTimeoutPolicy(0).toString());
        assertEquals("SharingStarted.WhileSubscribed(stopTimeout=40000ms)", new StopTimeoutPolicy(40000).toString());
        // 70536 is 5000 + 65536, so equality must use more than the low 16 bits.
        assertNotEquals(new StopTimeoutPolicy(5000), new StopTimeoutPolicy(70536));
        assertNotEquals(new StopTimeoutPolicy(5000), new StopTimeoutPolicy(5001));
        assertEquals(-2147328648, new StopTimeoutPolicy(5000).hashCode());
        assertEquals(Integer.MIN_VALUE, new StopTimeoutPolicy(0).hashCode());
        try {
            // The constructor rejects a negative timeout and names it in the message.
            new StopTimeoutPolicy(-1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("stopTimeout(-1 ms) cannot be negative", e.getMessage());
        }
    }

    @Test
    public void setOperations() {
        Set s = new LinkedHashSet(List.of("a", "b", "c"));
        // minus and plus return sets in the original order: removing a missing element or adding a
        // present one leaves the contents as they were, and a new element goes at the end.
        assertEquals(List.of("a", "c"), new ArrayList(SetOperations.minus(s, "b")));
        assertEquals(List.of("a", "b", "c"), new ArrayList(SetOperations.minus(s, "x")));
        assertEquals(List.of("a", "b", "c"), new ArrayList(SetOperations.plus(s, "a")));
        assertEquals(List.of("a", "b", "c", "d"), new ArrayList(SetOperations.plus(s, "d")));
    }

    static LayoutItem item(float z, int order, int index) {
        TreeNode n = new TreeNode();
        n.zIndex = z;
        n.placeOrder = order;
        return new LayoutItem(n, index);
    }

    @Test
    public void sortingComparator() {
        Comparator tie = (a, b) -> 0;
        SortingComparator byNode = new SortingComparator(tie, (byte) 0);
        assertEquals(-1, byNode.compare(item(1, 0, 0), item(2, 0, 0)));
        assertEquals(1, byNode.compare(item(1, 5, 0), item(1, 3, 0)));
        assertEquals(-1, new SortingComparator((a, b) -> -1, (byte) 0).compare(item(9, 0, 0), item(1, 0, 0)));
        // Kind 1 defers to byNode and breaks its ties by index: equal nodes order by index 2 < 7,
        // while zIndex 3 > 1 wins over the lower index.
        SortingComparator byIndex = new SortingComparator(byNode, (byte) 1);
        assertEquals(-1, byIndex.compare(item(1, 1, 2), item(1, 1, 7)));
        assertEquals(1, byIndex.compare(item(3, 1, 2), item(1, 1, 7)));
        // Sorted as (zIndex, placeOrder, index): (1,2,3) first, then (1,4,0) and (1,4,1), then
        // (2,0,0), giving indexes 3, 0, 1, 0.
        List<LayoutItem> l = new ArrayList<>(List.of(item(2, 0, 0), item(1, 4, 1), item(1, 4, 0), item(1, 2, 3)));
        l.sort(byIndex);
        assertEquals(List.of(3, 0, 1, 0), List.of(l.get(0).index, l.get(1).index, l.get(2).index, l.get(3).index));
        // Kind 1 given a plain lambda instead of a SortingComparator throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new SortingComparator(tie, (byte) 1).compare(item(1, 1, 1), item(1, 1, 1)));
    }

    @Test
    public void cacheEntryRef() {
        NodeCache cache = new NodeCache();
        TreeNode node = new TreeNode();
        NodeState state = new NodeState();
        SubcompositionHandle sub = new SubcompositionHandle();
        cache.keyToNode.put("k", node);
        // An unknown key finds no state, while a known key with no state still counts as valid.
        assertNull(new CacheEntryRef(cache, "x", (byte) 1).findState());
        assertTrue(new CacheEntryRef(cache, "k", (byte) 1).isValid());
        cache.nodeToState.put(node, state);
        assertSame(state, new CacheEntryRef(cache, "k", (byte) 1).findState());
        assertTrue(new CacheEntryRef(cache, "k", (byte) 1).isValid());
        state.subcomposition = sub;
        sub.disposed = true;
        // Once the state's subcomposition is disposed, kind 1 reports invalid and kind 0 still
        // reports valid.
        assertFalse(new CacheEntryRef(cache, "k", (byte) 1).isValid());
        assertTrue(new CacheEntryRef(cache, "k", (byte) 0).isValid());
    }

    @Test
    public void taggedFunction() throws Exception {
        for (int t : new int[] {0, 8, 28}) {
            assertSame(Unit.INSTANCE, tf(t).invoke(new i91() {}));
        }
        for (int t : new int[] {11, 12}) {
            assertSame(Unit.INSTANCE, tf(t).invoke(new DrawScope() {}));
        }
        ts node = new ts();
        assertSame(node, tf(1).invoke(node));
        assertNull(tf(1).invoke(new ps()));
        assertSame(CollectionsKt.emptyList(), tf(2).invoke(RuntimeEnvironment.getApplication()));
        // Kinds 3 and 4 build the entering and exiting fade; the entering one lasts 700 and the
        // exiting one uses the standard easing.
        FadeTransition in = (FadeTransition) tf(3).invoke(null), out = (FadeTransition) tf(4).invoke(null);
        assertTrue(in.enter && !out.enter);
        assertEquals(700, ((TimedSpec) in.spec).duration);
        assertSame(Easings.standard, ((TimedSpec) out.spec).easing);
        assertEquals("5", tf(5).invoke(5));
        SemanticsPropertyReceiver sem = new SemanticsPropertyReceiver();
        // Kinds 6 and 7 each set a content description on the receiver.
        tf(6).invoke(sem);
        assertEquals(List.of("Font"), sem.props.get(SemanticsProperties.CONTENT_DESCRIPTION));
        tf(7).invoke(sem);
        assertEquals(List.of("Colors"), sem.props.get(SemanticsProperties.CONTENT_DESCRIPTION));
        // Kind 9 keys by canonical path, so "." and "a/.." are resolved away.
        assertEquals("/tmp/b", ((CanonicalFileKey) tf(9).invoke(new File("/tmp/./a/../b"))).path);
        Object o = new Object();
        assertSame(o, tf(10).invoke(o));
        // The int constructor is another overload: it runs the supplier, returns its value and
        // rethrows a checked exception as thrown.
        assertEquals("r", new TaggedFunction(1).invoke((ThrowingSupplier) () -> "r"));
        assertThrows(IOException.class, () -> new TaggedFunction(1).invoke((ThrowingSupplier) () -> { throw new IOException("io"); }));
        List seen = new ArrayList();
        Function1 listener = x -> seen.add(x);
        // Kind 14 passes its argument to each registered observer; removing the listener
        // afterwards keeps the static list unchanged for other tests.
        GlobalSnapshotObservers.OBSERVERS.add(listener);
        tf(14).invoke("w");
        GlobalSnapshotObservers.OBSERVERS.remove(listener);
        assertEquals(List.of("w"), seen);
        assertEquals("s", tf(15).invoke("s"));
        // Kind 15 returns a non-null argument and throws NullPointerException on null.
        assertThrows(NullPointerException.class, () -> tf(15).invoke(null));
        assertEquals("v", tf(16).invoke(new ae0("v")));
        assertEquals(0L, ((ad0) tf(17).invoke(new po0())).a);
        assertEquals(Boolean.TRUE, new TaggedFunction(new Ref.ObjectRef()).invoke(new xe0() {}));
        // Character tests: 19 and 20 accept '-', 21 rejects 'x' but accepts 't', 22 accepts ':',
        // 23 rejects '-'. Kind 24 accepts digits but not '/' or ':', the characters just before
        // and after them in ASCII.
        assertEquals(List.of(true, true, false, true, true, false), List.of(tf(19).invoke('-'), tf(20).invoke('-'), tf(21).invoke('x'), tf(21).invoke('t'), tf(22).invoke(':'), tf(23).invoke('-')));
        assertEquals(List.of(true, true, false, false), List.of(tf(24).invoke('5'), tf(24).invoke('0'), tf(24).invoke(':'), tf(24).invoke('/')));
        ClassSerialDescriptorBuilder desc = new ClassSerialDescriptorBuilder("kotlinx.serialization.json.JsonElement");
        // Kind 25 adds five elements whose descriptors are built only when invoked; adding them
        // again to the same builder throws IllegalArgumentException.
        tf(25).invoke(desc);
        assertEquals(List.of("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), desc.names);
        assertEquals("kotlinx.serialization.json.JsonArray", ((ClassSerialDescriptorBuilder) ((DeferredDescriptor) desc.elements.get(4)).invoke()).serialName);
        assertEquals("kotlinx.serialization.json.JsonNull", ((ClassSerialDescriptorBuilder) ((DeferredDescriptor) desc.elements.get(1)).invoke()).serialName);
        assertThrows(IllegalArgumentException.class, () -> tf(25).invoke(desc));
        // Kind 26 writes the key as a quoted JSON string with its inner quote escaped, followed by
        // the element's content as is.
        assertEquals("\"k\\\"1\":true", tf(26).invoke(Map.entry("k\"1", new JsonElement("true"))));
        assertNull(tf(27).invoke(3));
        // Kind 40 reads the list as the first visible item index, then its scroll offset.
        RestoredListScrollState restored = (RestoredListScrollState) tf(40).invoke(List.of(3, 4));
        assertEquals(List.of(3, 4), List.of(restored.firstVisibleItemIndex, restored.firstVisibleItemScrollOffset));
    }

    @Test
    public void activityDataFactory() throws Exception {
        Intent intent = new Intent().putExtra("k", "v");
        BaseActivity act = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        assertSame(Unit.INSTANCE, new ActivityDataFactory(act, (byte) 0).invoke());
        DrawnReporter reporter = (DrawnReporter) new ActivityDataFactory(act, (byte) 1).invoke();
        assertSame(act.fullyDrawnExecutor, reporter.executor);
        assertEquals(0, ((ActivityDataFactory) reporter.report).kind);
        // Kind 2 creates a holder and registers it with the activity's registry; kind 3 takes the
        // intent extras as default args.
        ActivityStateHolder holder = (ActivityStateHolder) new ActivityDataFactory(act, (byte) 2).invoke();
        assertTrue(act.getRegistry().holders.contains(holder));
        StateViewModelFactory vmf = (StateViewModelFactory) new ActivityDataFactory(act, (byte) 3).invoke();
        assertEquals("v", vmf.defaultArgs.getString("k"));
        assertSame(act.getApplication(), vmf.application);
        // Back: on the main thread the observer is added at once; off it, it is posted.
        int observers = act.lifecycleRegistry.observers.size();
        BackPressDispatcher disp = (BackPressDispatcher) new ActivityDataFactory(act, (byte) 9).invoke();
        assertTrue(act.lifecycleRegistry.observers.get(observers) instanceof BackInvokerObserver);
        Object[] off = new Object[1];
        // Kind 4 run off the main thread adds nothing at once; its observer arrives only when the
        // main looper is idled.
        Thread t = new Thread(() -> off[0] = new ActivityDataFactory(act, (byte) 4).invoke());
        t.start();
        t.join();
        assertEquals(observers + 1, act.lifecycleRegistry.observers.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(observers + 2, act.lifecycleRegistry.observers.size());
        int[] backs = {0};
        BackPressDispatcher.Callback cb = new BackPressDispatcher.Callback(true, () -> backs[0]++);
        disp.add(cb);
        // The enabled callback takes the first back press. Once it is disabled the press falls
        // through and the activity finishes, so the count stays 1.
        disp.onBackPressed();
        cb.enabled = false;
        assertFalse(act.isFinishing());
        disp.onBackPressed();
        assertEquals(1, backs[0]);
        assertTrue(act.isFinishing());
    }

    @Test
    public void nodesSpecsAndSmallClasses() {
        TitledLabel label = new TitledLabel();
        assertSame(label, label.modifyParentData("x"));
        FocusableNode node = new FocusableNode(null, true, null);
        // minHeight starts as NaN. onAttach copies the PinnableContainer local into parentNode,
        // and a change in observed reads clears it when the locals are gone.
        assertTrue(Float.isNaN(node.minHeight));
        assertNull(node.parentNode);
        PinnableContainer pin = new PinnableContainer();
        node.locals = Map.of(PinnableContainer.LOCAL, pin);
        node.onAttach();
        assertSame(pin, node.parentNode);
        node.locals = null;
        node.onObservedReadsChanged();
        assertNull(node.parentNode);
        assertEquals(0.5f, ((SpringSpec) SpringSpecs.bouncySpring.getValue()).dampingRatio, 0f);
        assertEquals(10000f, ((SpringSpec) SpringSpecs.stiffSpring.getValue()).stiffness, 0f);
        // The spring spec is created once and the same instance is returned on every read.
        assertSame(SpringSpecs.stiffSpring.getValue(), SpringSpecs.stiffSpring.getValue());
        assertNotNull(NoOpSpec.INSTANCE);
        assertEquals("FontFamily.Default", new DefaultFontFamily().toString());
        assertArrayEquals(new int[] {0, 1, 3, 4, 2, 0, 0}, LifecycleEventMapping.$SwitchMap$unnamed$LifecycleEvent);
        Throwable cause = new RuntimeException();
        // The exception keeps message and cause as usual, plus the causes list and detail.
        ParseFailureException e = new ParseFailureException("m", cause, new ArrayList(List.of("c")), "d");
        assertEquals("m", e.getMessage());
        assertSame(cause, e.getCause());
        assertEquals(List.of("c"), e.causes);
        assertEquals("d", e.detail);
    }

    @Test
    public void animationStep() {
        Ref.ObjectRef owner = new Ref.ObjectRef();
        AnimationState state = new AnimationState();
        TargetBasedAnimation anim = new TargetBasedAnimation(0f, 10f, 1000L, new TwoWayConverter());
        List<AnimationScope> frames = new ArrayList<>();
        // The first frame at 500 starts the animation: the new scope is stored in owner at value
        // 0, starts at 500, is running and goes to the callback.
        new AnimationStepFunction(owner, 0f, anim, null, state, 1f, x -> frames.add((AnimationScope) x)).invoke(500L);
        AnimationScope step = (AnimationScope) owner.element;
        assertSame(step, frames.get(0));
        assertEquals(0f, step.value);
        assertEquals(500L, step.startTime);
        assertTrue(step.running);
        // With 0f in that argument, the frame at 700 lands on the target 10, stops, and records
        // 700 as the finish time.
        new AnimationStepFunction(owner, 0f, anim, null, state, 0f, x -> frames.add((AnimationScope) x)).invoke(700L);
        assertEquals(10f, ((AnimationScope) owner.element).value);
        assertFalse(((AnimationScope) owner.element).running);
        assertEquals(700L, state.finishedTime);
        ((AnimationScope) owner.element).onCancel.invoke();
        assertFalse(state.running);
        // invoke takes a Long frame time, so a String fails the cast.
        assertThrows(ClassCastException.class, () -> new AnimationStepFunction(owner, 0f, anim, null, state, 1f, x -> x).invoke("1"));
    }

    @Test
    public void keyEvents() {
        List<TextFieldValue> values = new ArrayList<>();
        KeyEventHandlerFactory f = new KeyEventHandlerFactory(new TextFieldState(), new TextFieldSelectionManager(), new TextFieldValue("ab", TextFieldValue.range(1, 1)), true, true, new OffsetMapping(), new UndoManager(), (ValueChangeCallback) v -> values.add((TextFieldValue) v), 0);
        Object[] mod = new Object[1];
        Composer c = new Composer(new FrameLayout(RuntimeEnvironment.getApplication()), (comp, ch) -> {
            // The composer runs the factory once and keeps the modifier it returns; its payload is
            // the key handler.
            mod[0] = f.invoke(EmptyModifier.instance, comp, 0);
            return Unit.INSTANCE;
        }, null);
        c.run();
        Function1 handler = (Function1) ((UiModifier) mod[0]).payload;
        // Each key works from the fixed value "ab" with the cursor at 1, since the callback does
        // not feed back. Typing x gives "axb" at 2, delete gives "b" at 0 and Ctrl+A selects 0..2.
        // Key up and Enter are not handled.
        assertEquals(true, handler.invoke(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X)));
        assertEquals(false, handler.invoke(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_X)));
        handler.invoke(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        handler.invoke(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, KeyEvent.META_CTRL_ON));
        assertEquals(false, handler.invoke(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertEquals(List.of("axb", "b", "ab"), List.of(values.get(0).text.text, values.get(1).text.text, values.get(2).text.text));
        assertEquals(List.of(TextFieldValue.range(2, 2), TextFieldValue.range(0, 0), TextFieldValue.range(0, 2)), List.of(values.get(0).selection, values.get(1).selection, values.get(2).selection));
    }

    @Test
    public void continuationsResume() {
        ContinuationWrapper cw = new ContinuationWrapper(new OperatorFlow(null, null, (byte) 14), null);
        // The label is set by hand before each call to pick the state being tested.
        cw.label = 1;
        assertSame(Unit.INSTANCE, cw.r(Unit.INSTANCE));
        assertEquals(1, cw.label);
        cw.label = 2;
        assertThrows(IllegalStateException.class, () -> cw.r(Unit.INSTANCE));
        ResumableContinuation rc = new ResumableContinuation(new ListScrollState(), null);
        rc.label = 1;
        assertSame(Unit.INSTANCE, rc.r(Unit.INSTANCE));
        rc.label = 3;
        assertThrows(IllegalStateException.class, () -> rc.r(Unit.INSTANCE));
    }
}
