// UI runtime stand-in: the composer (groups with remembered slots, emitted Android views, recomposition).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class UiComposer implements Runnable {
    // A remembered value told when its group leaves the composition.
    public interface Forget {
        void forget();
    }

    static UiComposer current;
    public long compoundKeyHash;
    public boolean inserting;
    final ViewGroup view;
    final Function2 content;
    final LocalMap locals;
    final RestartScope root = new RecomposeScopeImpl();
    final ArrayList<RestartScope> invalid = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    final CoroutineScope scope = CoroutineScopeKt.MainScope();
    java.util.HashMap<Long, Object> saved = new java.util.HashMap<>();
    RestartScope currentGroup;
    boolean posted, disposed;
    Thread thread;

    public UiComposer(ViewGroup view, Function2 content, LocalMap parent) {
        this.view = view;
        this.content = content;
        locals = new LocalMap(parent, view);
        root.composer = this;
        root.node = view;
        root.restart = root.fresh = root.invalid = true;
    }

    // Runs the whole content when the root is invalid, else each invalid scope's restart block.
    public void run() {
        posted = false;
        if (disposed) {
            return;
        }
        UiComposer prev = current;
        Thread t = thread;
        current = this;
        thread = Thread.currentThread();
        try {
            while (root.invalid || !invalid.isEmpty()) {
                RestartScope s = root;
                if (!root.invalid) {
                    for (RestartScope q : invalid) {
                        if (s == root || q.depth < s.depth) {
                            s = q;
                        }
                    }
                    invalid.remove(s);
                    if (s.gone || !s.invalid) {
                        continue;
                    }
                    while (s.block() == null && s != root) {
                        s = s.parent;
                    }
                }
                if (s == root) {
                    invalid.clear();
                    currentGroup = root;
                    root.slotIndex = root.childIndex = 0;
                    root.invalid = root.sub = false;
                    inserting = root.fresh;
                    compoundKeyHash = 0;
                    content.invoke(this, 0);
                    trim(root);
                    sync(root);
                    root.fresh = false;
                } else {
                    RestartScope p = s.parent;
                    currentGroup = p;
                    p.childIndex = p.kids.indexOf(s);
                    inserting = false;
                    compoundKeyHash = p.hash;
                    ((Function2) s.block()).invoke(this, 1);
                    while (p.node == null) {
                        p = p.parent;
                    }
                    sync(p);
                }
            }
        } finally {
            current = prev;
            thread = t;
        }
    }

    void schedule() {
        if (!posted && !disposed) {
            posted = true;
            // Recomposition is posted to the main looper straight away, while the library's
            // recomposer waits for the next display frame.
            handler.post(this);
        }
    }

    public void dispose() {
        disposed = true;
        drop(root);
        CoroutineScopeKt.cancel(scope, null);
    }

    RestartScope start(int key) {
        RestartScope p = currentGroup, k = null;
        if (!inserting) {
            for (int i = p.childIndex; i < p.kids.size(); i++) {
                if (p.kids.get(i).key == key) {
                    k = p.kids.remove(i);
                    break;
                }
            }
        }
        if (k == null) {
            k = new RecomposeScopeImpl();
            k.key = key;
            k.parent = p;
            k.composer = this;
            k.depth = p.depth + 1;
            k.fresh = true;
        }
        p.kids.add(p.childIndex++, k);
        k.slotIndex = k.childIndex = 0;
        k.skip = !k.fresh && !k.invalid && !k.sub;
        k.invalid = k.sub = false;
        k.hash = compoundKeyHash = Long.rotateLeft(p.hash, 3) ^ key;
        inserting = k.fresh;
        return currentGroup = k;
    }

    void end() {
        RestartScope k = currentGroup;
        trim(k);
        if (k.isNode) {
            sync(k);
        }
        k.fresh = false;
        currentGroup = k.parent;
        inserting = currentGroup.fresh;
        compoundKeyHash = currentGroup.hash;
    }

    static void trim(RestartScope k) {
        while (k.slots.size() > k.slotIndex) {
            forget(k.slots.remove(k.slots.size() - 1));
        }
        while (k.kids.size() > k.childIndex) {
            drop(k.kids.remove(k.kids.size() - 1));
        }
    }

    static void drop(RestartScope k) {
        k.gone = true;
        for (Object o : k.slots) {
            forget(o);
        }
        for (RestartScope q : k.kids) {
            drop(q);
        }
    }

    // A launched job is cancelled.
    static void forget(Object o) {
        // Any remembered Job is cancelled when its group leaves, unlike the library, where a
        // remembered job keeps running and only an effect such as LaunchedEffect cancels its own
        // coroutine.
        if (o instanceof Forget) {
            ((Forget) o).forget();
        } else if (o instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) o).cancel(null);
        }
    }

    // Puts the views of the node's child nodes into its view, in composition order.
    void sync(RestartScope n) {
        View v = n.node;
        ViewGroup vg = v instanceof ScrollView ? (ViewGroup) ((ScrollView) v).getChildAt(0) : v instanceof ViewGroup ? (ViewGroup) v : null;
        if (vg == null) {
            return;
        }
        ArrayList<RestartScope> want = new ArrayList<>();
        collect(n, want);
        boolean same = vg.getChildCount() == want.size();
        for (int i = 0; same && i < want.size(); i++) {
            same = vg.getChildAt(i) == want.get(i).node;
        }
        if (!same) {
            vg.removeAllViews();
            for (RestartScope q : want) {
                if (q.node.getParent() != null) {
                    ((ViewGroup) q.node.getParent()).removeView(q.node);
                }
                vg.addView(q.node);
            }
        }
        boolean row = vg instanceof LinearLayout && ((LinearLayout) vg).getOrientation() == 0, fw = false, fh = false;
        for (RestartScope q : want) {
            UiModifier.layout(q.node);
            fw |= q.layoutWidth == -1 || row && q.weight > 0;
            fh |= q.layoutHeight == -1 || !row && q.weight > 0 && vg instanceof LinearLayout;
        }
        if (n != root && !(v instanceof ScrollView)) {
            if (fw) {
                n.layoutWidth = -1;
            }
            if (fh) {
                n.layoutHeight = -1;
            }
            UiModifier.layout(v);
        }
    }

    static void collect(RestartScope k, ArrayList<RestartScope> out) {
        for (RestartScope q : k.kids) {
            if (q.node != null) {
                out.add(q);
            } else {
                collect(q, out);
            }
        }
    }

    // The innermost restart group, which reruns when a state it read changes.
    RestartScope reader() {
        RestartScope s = currentGroup;
        while (!s.restart) {
            s = s.parent;
        }
        return s;
    }

    // Starts a node group holding a view of the given kind (UiNodeFactory) with the modifier applied.
    public View startNode(int kind, UiModifier m) {
        startReusableNode();
        if (currentGroup.node == null || currentGroup.kind != kind) {
            currentGroup.node = UiNodeFactory.companion.create(kind, view.getContext(), currentGroup);
            currentGroup.kind = kind;
        }
        ResultUtil.set(LayoutDefaults.setModifier, this, SharedUtil.materializeModifier(this, m == null ? EmptyModifier.instance : m));
        return currentGroup.node;
    }

    // A container node with a layout policy and composable content.
    public void layout(LayoutPolicy p, UiModifier m, Function2 content) {
        startNode(p.kind, m);
        ResultUtil.set(LayoutDefaults.setMeasurePolicy, this, p);
        content.invoke(this, 0);
        endGroup(true);
    }

    public void startRestartGroup(int key) {
        start(key).restart = true;
    }

    public RestartScope endRestartGroup() {
        RestartScope k = currentGroup;
        end();
        return k;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void endGroup(boolean node) {
        end();
    }

    public void startReusableNode() {
        start(125).isNode = true;
    }

    public void createNode() {
        currentGroup.node = UiNodeFactory.companion.create(0, view.getContext(), currentGroup);
    }

    public void useNode() {
        if (currentGroup.node == null) {
            createNode();
        }
    }

    public boolean shouldExecute(int force, boolean changed) {
        return changed || force != 0 || !currentGroup.skip;
    }

    public void skipToGroupEnd() {
        currentGroup.slotIndex = currentGroup.slots.size();
        currentGroup.childIndex = currentGroup.kids.size();
    }

    public Object rememberedValue() {
        RestartScope k = currentGroup;
        if (k.slotIndex < k.slots.size()) {
            return k.slots.get(k.slotIndex++);
        }
        k.slots.add(ComposerEmpty.EMPTY);
        k.slotIndex++;
        return ComposerEmpty.EMPTY;
    }

    public void updateRememberedValue(Object v) {
        Object old = currentGroup.slots.set(currentGroup.slotIndex - 1, v);
        if (old != v) {
            forget(old);
        }
    }

    public boolean changed(Object v) {
        Object o = rememberedValue();
        if (o != ComposerEmpty.EMPTY && Objects.equals(o, v)) {
            return false;
        }
        updateRememberedValue(v);
        return true;
    }

    public boolean changedInstance(Object v) {
        if (rememberedValue() == v) {
            return false;
        }
        updateRememberedValue(v);
        return true;
    }

    public boolean changedInt(int v) {
        return changed(v);
    }

    public boolean changedLong(long v) {
        return changed(v);
    }

    public boolean changedBoolean(boolean v) {
        return changed(v);
    }

    public Object consume(Object key) {
        return locals.get(key);
    }

    public LocalMap currentLocalMap() {
        return locals;
    }
}
