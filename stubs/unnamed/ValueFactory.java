// UI runtime stand-in: state factories and remember helpers (saveable, updated state, produced state, composable lambdas, flows).
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public class ValueFactory {
    public static Object mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value);
    }

    public static ReadableValue rememberUpdatedState(Object value, UiComposer c) {
        Object r = c.rememberedValue();
        if (r == ComposerEmpty.EMPTY) {
            c.updateRememberedValue(r = SnapshotStateKt.mutableStateOf(value));
        } else {
            ((ValueCell) r).setValue(value);
        }
        return (ReadableValue) r;
    }

    // Kept per key path for the composition, so a screen that comes back finds its value.
    public static Object rememberSaveable(Object[] inputs, Function0 init, UiComposer c) {
        boolean ch = false;
        for (Object i : inputs) {
            ch |= c.changed(i);
        }
        Object r = c.rememberedValue();
        if (ch || r == ComposerEmpty.EMPTY) {
            Long k = c.compoundKeyHash;
            r = !ch && c.saved.containsKey(k) ? c.saved.get(k) : init.invoke();
            // Values live only in this composer's map, whereas the library's saveable values also
            // survive activity recreation through saved instance state.
            c.saved.put(k, r);
            c.updateRememberedValue(r);
        }
        return r;
    }

    // The producer runs as a coroutine with the state as receiver, restarted when key changes.
    public static ProducedValue produce(Object key, Function2 producer, UiComposer c) {
        return produce(Collections.emptyMap(), key, producer, c);
    }

    static ProducedValue produce(Object init, Object key, Function2 producer, UiComposer c) {
        Object r = c.rememberedValue();
        if (r == ComposerEmpty.EMPTY) {
            c.updateRememberedValue(r = SnapshotStateKt.mutableStateOf(init));
        }
        ValueCell cell = (ValueCell) r;
        // A new producer instance also relaunches the coroutine, while the library's produceState
        // restarts only when its keys change.
        boolean ch = c.changed(key) | c.changedInstance(producer);
        Object e = c.rememberedValue();
        if (ch || e == ComposerEmpty.EMPTY) {
            c.updateRememberedValue(BuildersKt.launch(c.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, k) -> producer.invoke(cell, k)));
        }
        return cell;
    }

    // collectAsState: a StateFlow starts from its value, another flow from null.
    public static ProducedValue collect(Object flow, UiComposer c) {
        boolean ch = c.changed(flow);
        Object r = c.rememberedValue();
        if (ch || r == ComposerEmpty.EMPTY) {
            c.updateRememberedValue(r = (Function2) (cell, k) -> ((Flow) flow).collect((v, k2) -> {
                ((ValueCell) cell).setValue(v);
                return Unit.INSTANCE;
            }, (kotlin.coroutines.Continuation) k));
        }
        return produce(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null, flow, (Function2) r, c);
    }

    public static Object rememberComposableLambda(int key, Object block, UiComposer c) {
        Object r = c.rememberedValue();
        if (r == ComposerEmpty.EMPTY) {
            c.updateRememberedValue(r = new ComposableBlock(key, true, block));
        } else {
            ((ComposableBlock) r).update(block);
        }
        return r;
    }
}
