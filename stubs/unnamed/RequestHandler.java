// Runtime stand-in: the handler of a HookedRequest request (state-machine style).
package unnamed;

public interface RequestHandler {
    Object handle(HookedRequest request, StateMachineContinuation continuation);
}
