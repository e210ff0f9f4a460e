// Flows stand-in: a collector wrapper that forwards to c.
package unnamed;

public final class PassThroughCollector implements BaseFlowCollector {
    public final BaseFlowCollector c;

    public PassThroughCollector(BaseFlowCollector c, byte kind) {
        this.c = c;
    }

    @Override
    public Object m(Object value, StateMachineContinuation continuation) {
        return c.m(value, continuation);
    }
}
