// UI runtime stand-in: a State with a fixed value.
package unnamed;

public final class StaticValueHolder implements ComposeState {
    public final boolean value;

    public StaticValueHolder(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
