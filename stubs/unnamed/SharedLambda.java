// UI runtime stand-in: shared tagged lambdas (0: empty composable content; 1: start alignment of a spaced arrangement) and the no-branch throw.
package unnamed;

public final class SharedLambda implements xa0 {
    public final byte tag;

    public SharedLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object f(Object a, Object b) {
        switch (tag) {
            case 0:
                return g32.a;
            default:
                // (size, layout direction) -> offset of the start edge
                return 0;
        }
    }

    public static void noWhenBranchMatched() {
        b.n();
    }
}
