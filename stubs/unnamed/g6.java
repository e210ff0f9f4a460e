// Flows stand-in: a collector wrapper that forwards to c.
package unnamed;

public final class g6 implements c70 {
    public final c70 c;

    public g6(c70 c, byte kind) {
        this.c = c;
    }

    @Override
    public Object m(Object value, tr continuation) {
        return c.m(value, continuation);
    }
}
