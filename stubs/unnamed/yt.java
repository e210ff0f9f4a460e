// Preferences store stand-in: the store's lambdas (kind 0: its version, run in its context; kind 1: onStart, one more collector).
package unnamed;

import kotlin.Unit;

public final class yt implements xa0 {
    public final dv a;
    public final int kind;

    public yt(dv store, tr completion, int kind) {
        this.a = store;
        this.kind = kind;
    }

    public yt(dv store, Unit unit, tr completion) {
        this(store, completion, 0);
    }

    @Override
    public Object f(Object o, Object continuation) {
        if (kind == 0) {
            return a.b().a();
        }
        a.collectors.incrementAndGet();
        return Unit.INSTANCE;
    }
}
