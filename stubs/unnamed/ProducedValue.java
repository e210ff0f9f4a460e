// UI runtime stand-in: the state a producer writes.
package unnamed;

public interface ProducedValue extends ReadableValue {
    void setValue(Object v);
}
