// Runtime stand-in: a request with before (v) and after (w) hooks, each a suspend () -> Unit.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HookedRequest {
    public final Function1 v;
    public final Function1 w;

    public HookedRequest(Function1 before, Function1 after) {
        this.v = before;
        this.w = after;
    }
}
