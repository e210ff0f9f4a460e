package unnamed;

import kotlin.jvm.functions.Function2;

public final class ok {
    // The colour setting as one value: text ARGB in the high half, background in the low half.
    public static final long g0(IntPair colours, Composer composer) {
        return TextFieldValue.range(colours.first, colours.second);
    }

    // addSuppressed; run a gesture block on a pointer scope (state-machine style).
    public static void n(Throwable failure, Throwable other) {
        kotlin.ExceptionsKt.addSuppressed(failure, other);
    }

    public static Object s(PointerInputScope scope, Function2 block, StateMachineContinuation continuation) {
        return CoBridge.eachGesture(scope, block, continuation);
    }
}
