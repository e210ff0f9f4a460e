// Runtime stand-in: the handler of a HookedRequest request (tr-style).
package unnamed;

public interface RequestHandler {
    Object a(HookedRequest request, tr continuation);
}
