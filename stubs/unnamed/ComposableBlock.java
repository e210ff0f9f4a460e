// UI runtime stand-in: a composable lambda (its own restart group; forwards to its block by arity).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableBlock implements Function2, Function4 {
    public final int key;
    public Object block;
    RestartScope scope;

    /**
     * The tracked flag is ignored, and only the latest scope is kept. Compose's lambda tracks
     * every scope, and only when tracked is set.
     */
    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    // A new block reruns the places that showed the old one.
    void update(Object b) {
        if (b != block && !b.equals(block)) {
            block = b;
            if (scope != null) {
                scope.invalidate();
            }
        }
    }

    Object call(Object[] args, UiComposer c, int changed) {
        c.startRestartGroup(key);
        scope = c.currentGroup;
        Object r = args.length == 2 ? ((Function2) block).invoke(c, changed) : ((Function4) block).invoke(args[0], args[1], c, changed);
        c.endRestartGroup().block = (Function2) (nc, ch) -> call(args, (UiComposer) nc, SnapshotStateKt.updateChangedFlags(changed) | 1);
        return r;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(new Object[2], (UiComposer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        return call(new Object[]{a, b, null, null}, (UiComposer) composer, (Integer) changed);
    }
}
