/*
 * Adapts six stored values to a two-argument composable call: when invoked with a Composer, it
 * forwards the stored values and that composer to fv0.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final am owner;
    public final vw0 slots;
    public final fp1 scope;
    public final z12 state;
    public final ComposableContent callback;
    public final int changedFlags;

    public ComposableInvoker(final am owner, final vw0 slots, final fp1 scope, final z12 state, final ComposableContent callback, final int changedFlags) {
        super();
        this.owner = owner;
        this.slots = slots;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is always set on the stored flags before they pass through SnapshotStateKt.updateChangedFlags to fv0.a.
        final int changed = SnapshotStateKt.updateChangedFlags(this.changedFlags | 0x1);
        // The incoming changedArg is only checked for being an Integer. The stored flags, not the
        // caller's, decide what fv0.a receives.
        fv0.a(this.owner, this.slots, this.scope, this.state, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
