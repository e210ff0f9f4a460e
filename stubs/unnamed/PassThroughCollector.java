// Flows stand-in: a collector wrapper that forwards to downstream.
package unnamed;

public final class PassThroughCollector implements BaseFlowCollector {
    public final BaseFlowCollector downstream;

    public PassThroughCollector(BaseFlowCollector c, byte kind) {
        this.downstream = c;
    }

    @Override
    public Object m(Object value, StateMachineContinuation continuation) {
        return downstream.m(value, continuation);
    }
}
