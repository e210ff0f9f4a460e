// Flows stand-in: FlowCollector (state-machine style emit).
package unnamed;

public interface BaseFlowCollector {
    Object m(Object value, StateMachineContinuation continuation);
}
