// UI runtime stand-in: a value holder (state or lazy value).
package unnamed;

public class pu1 {
    public Object value;

    public pu1(Object value) {
        this.value = value;
    }
}
