// Preferences store stand-in: state Data (b = value, a = version).
package unnamed;

public final class qt extends fs1 {
    public final Object b;

    public qt(Object value, int version) {
        super(version);
        this.b = value;
    }
}
