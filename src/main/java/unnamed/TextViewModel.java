/*
 * Holds the editor text and settings in snapshot cells and the history in a StateFlow, with
 * coroutines on the main immediate dispatcher. The constructor starts collecting the store's
 * settings stream. Each emission replaces the settings cell and display count, and the first one
 * may restore the last text. A write changes the settings cell at once and updates the store in a
 * launched coroutine. History edits copy the list, change the copy and publish it, and never
 * mutate the published list.
 */
package unnamed;

import android.app.Application;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model: the editor's text, the settings from the store (restoring the last text once),
 * the display count and the history of shown texts (in memory).
 */
public final class TextViewModel {
    final TextStyleHolder store;
    /**
     * Uses a SupervisorJob, so one failed launch does not cancel the others.
     */
    final CoroutineScope scope;
    final ValueCell text = SnapshotStateKt.mutableStateOf(new TextFieldValue("", 0L));
    final ValueCell settings = SnapshotStateKt.mutableStateOf(new Settings());
    public int displayCount;
    public final MutableStateFlow historyFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /**
     * Set by the first settings emission; later emissions never touch the editor text.
     */
    boolean restored;
    /**
     * Counter for history ids: h0, h1 and so on, in creation order and never reused by this
     * object.
     */
    int nextId;

    public TextViewModel(Application app) {
        store = new TextStyleHolder(new TypedHolder(new PreferenceDataStore(new File(app.getFilesDir(), "settings.preferences")), (byte) 0));
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        launch((s, cont) -> ((BaseFlow) store.changes).b((value, frame) -> receive((Settings) value), (Continuation) cont));
    }

    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    private Object receive(Settings value) {
        settings.setValue(value);
        displayCount = value.number;
        if (!restored) {
            restored = true;
            // Restores only into an empty editor, so text typed before the store answers is kept;
            // the cursor goes to the end of the restored text.
            if (textValue().text.text.isEmpty()) {
                text.setValue(new TextFieldValue(value.text, TextFieldValue.range(value.text.length(), value.text.length())));
            }
        }
        return Unit.INSTANCE;
    }

    private void write(Settings value) {
        settings.setValue(value);
        // The cell changes now; the store update runs later on scope.
        launch((s, cont) -> store.update(value, (Continuation) cont));
    }

    private Settings now() {
        return (Settings) settings.getValue();
    }

    private List<KeyItem> history() {
        // Returns a mutable copy; callers change it and publish it with setValue, so collectors
        // see a new list each time.
        return new ArrayList<>((List<KeyItem>) historyFlow.getValue());
    }

    public final TextFieldValue textValue() {
        return (TextFieldValue) text.getValue();
    }

    public final FontChoice font() {
        return now().font;
    }

    public final DisplayMode displayMode() {
        return now().mode;
    }

    public final IntPair colours() {
        return now().pair;
    }

    public final void changeText(TextFieldValue value) {
        text.setValue(value);
        Settings s = now();
        // Skips the write when only the selection or cursor changed.
        if (!value.text.text.equals(s.text)) {
            write(new Settings(s.font, s.pair, s.mode, value.text.text, s.number));
        }
    }

    public final void selectAll() {
        String current = textValue().text.text;
        text.setValue(new TextFieldValue(current, TextFieldValue.range(0, current.length())));
    }

    // A font, orientation or colour pair chosen in the settings.
    public final void update(Object choice) {
        Settings s = now();
        // A choice of one of the three types replaces that field; any other object leaves every
        // field as it was but is still written.
        write(new Settings(choice instanceof FontChoice ? (FontChoice) choice : s.font, choice instanceof IntPair ? (IntPair) choice : s.pair, choice instanceof DisplayMode ? (DisplayMode) choice : s.mode, s.text, s.number));
    }

    // Counts a display and puts the text first in the history (an equal entry moves up, pin kept).
    public final void show() {
        Settings s = now();
        // The count rises and is stored even when the text is blank and the history is left alone.
        displayCount = s.number + 1;
        write(new Settings(s.font, s.pair, s.mode, s.text, displayCount));
        String shown = textValue().text.text;
        if (shown.trim().isEmpty()) {
            return;
        }
        List<KeyItem> list = history();
        boolean pinned = false;
        // Walks backward so removals do not shift indices not yet visited. Every equal entry is
        // removed, and the new one is pinned if any removed one was. Example: [b, a*, c] showing a
        // gives [a*, b, c].
        for (int k = list.size() - 1; k >= 0; k--) {
            if (list.get(k).text.equals(shown)) {
                pinned |= list.remove(k).pinned;
            }
        }
        // Newest first; a re-shown text still gets a fresh id.
        list.add(0, new KeyItem("h" + nextId++, shown, pinned));
        historyFlow.setValue(list);
    }

    /**
     * Ids not in the history are ignored; an empty set still publishes an unchanged copy.
     */
    public final void setPinned(Set ids, boolean pinned) {
        List<KeyItem> list = history();
        for (int k = 0; k < list.size(); k++) {
            if (ids.contains(list.get(k).id)) {
                list.set(k, new KeyItem(list.get(k).id, list.get(k).text, pinned));
            }
        }
        historyFlow.setValue(list);
    }

    public final void delete(Set ids) {
        List<KeyItem> list = history();
        list.removeIf(item -> ids.contains(item.id));
        historyFlow.setValue(list);
    }

    // Puts the entry fromId where toId is.
    public final void moveHistory(String fromId, String toId) {
        List<KeyItem> list = history();
        int from = -1, to = -1;
        for (int k = 0; k < list.size(); k++) {
            // With duplicate ids, the last match wins.
            from = list.get(k).id.equals(fromId) ? k : from;
            to = list.get(k).id.equals(toId) ? k : to;
        }
        if (from >= 0 && to >= 0) {
            // Removes, then inserts at to: in [a, b, c], moving c to a gives [c, a, b] and moving
            // a to b gives [b, a, c], a swap for neighbours. Unknown ids publish nothing.
            list.add(to, list.remove(from));
            historyFlow.setValue(list);
        }
    }
}
