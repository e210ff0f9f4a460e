// UI runtime stand-in: rememberComposableLambda and collectAsState under short names.
package unnamed;

import kotlin.jvm.functions.Function2;

public class nk extends ValueFactory {
    public static Object S(int key, Object block, Composer c) {
        return rememberComposableLambda(key, block, c);
    }

    public static ProducedValue t(Object flow, Composer c) {
        return collect(flow, c);
    }

    // ensureActive on a context; coroutineScope { block(this) }, state-machine style.
    public static void z(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static Object w(Function2 block, StateMachineContinuation continuation) {
        return CoBridge.scope(block, continuation);
    }
}
