// UI runtime stand-in: a subcomposition; active until disposed.
package unnamed;

public final class SubcompositionHandle {
    public boolean disposed;

    public boolean isActive() {
        return !disposed;
    }
}
