// Runtime stand-in: a request with before (v) and after (w) hooks, each a suspend () -> Unit.
package unnamed;

public final class HookedRequest {
    public final ta0 v;
    public final ta0 w;

    public HookedRequest(ta0 before, ta0 after) {
        this.v = before;
        this.w = after;
    }
}
