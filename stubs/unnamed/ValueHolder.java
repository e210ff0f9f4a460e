// UI runtime stand-in: a value holder (state or lazy value).
package unnamed;

public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
