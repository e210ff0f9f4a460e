// Flows stand-in: FlowCollector (tr-style emit).
package unnamed;

public interface c70 {
    Object m(Object value, tr continuation);
}
