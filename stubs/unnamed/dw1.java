// Runtime stand-in: the handler of a jw1 request (tr-style).
package unnamed;

public interface dw1 {
    Object a(jw1 request, tr continuation);
}
