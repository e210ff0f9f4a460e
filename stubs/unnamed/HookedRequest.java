// Runtime stand-in: a request with before and after hooks, each a suspend () -> Unit.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HookedRequest {
    public final Function1 before;
    public final Function1 after;

    public HookedRequest(Function1 before, Function1 after) {
        this.before = before;
        this.after = after;
    }
}
