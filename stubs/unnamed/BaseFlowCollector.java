// Flows stand-in: FlowCollector (tr-style emit).
package unnamed;

public interface BaseFlowCollector {
    Object m(Object value, tr continuation);
}
