// UI runtime stand-in: a subcompose node's state.
package unnamed;

public final class NodeState {
    public SubcompositionHandle subcomposition;
}
