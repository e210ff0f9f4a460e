// UI runtime stand-in: shared tagged lambdas (0: empty composable content; 1: start alignment of a spaced arrangement, which layout takes from gravity) and the no-branch throw.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedLambda implements Function2 {
    public SharedLambda(byte tag) {
    }

    @Override
    public Object invoke(Object a, Object b) {
        return Unit.INSTANCE;
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
