// UI runtime stand-in: a composable lambda (its own restart group; forwards to its block by arity).
package unnamed;

public final class ComposableBlock implements xa0, ya0, za0 {
    public final int key;
    public final boolean tracked;
    public Object block;
    RestartScope scope;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    // A new block reruns the places that showed the old one.
    void update(Object b) {
        if (b != block && !b.equals(block)) {
            block = b;
            if (tracked && scope != null) scope.invalidate();
        }
    }

    Object call(Object[] args, UiComposer c, int changed) {
        c.startRestartGroup(key);
        scope = c.g;
        Object r;
        switch (args.length) {
            case 2: r = ((xa0) block).f(c, changed); break;
            case 3: r = ((ya0) block).c(args[0], c, changed); break;
            default: r = ((za0) block).o(args[0], args[1], c, changed);
        }
        c.endRestartGroup().block = (xa0) (nc, ch) -> call(args, (UiComposer) nc, xc1.J(changed) | 1);
        return r;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return call(new Object[2], (UiComposer) composer, (Integer) changed);
    }

    @Override
    public Object c(Object a, Object composer, Object changed) {
        return call(new Object[]{a, null, null}, (UiComposer) composer, (Integer) changed);
    }

    @Override
    public Object o(Object a, Object b, Object composer, Object changed) {
        return call(new Object[]{a, b, null, null}, (UiComposer) composer, (Integer) changed);
    }
}
