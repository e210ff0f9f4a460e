// Runtime stand-in: the handler of a HookedRequest request (state-machine style).
package unnamed;

public interface RequestHandler {
    Object a(HookedRequest request, StateMachineContinuation continuation);
}
