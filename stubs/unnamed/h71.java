// UI runtime stand-in: a mutable float state.
package unnamed;

public final class h71 extends l71 {
    public h71(float value) {
        super(value);
    }
}
