// UI runtime stand-in: a State with a fixed value.
package unnamed;

public final class StaticValueHolder implements ComposeState {
    public final boolean a;

    public StaticValueHolder(boolean value) {
        a = value;
    }

    @Override
    public Object getValue() {
        return a;
    }
}
