// UI runtime stand-in: the mutable state under its short name.
package unnamed;

public class l71 extends ValueCell {
    public l71(Object value) {
        super(value);
    }
}
