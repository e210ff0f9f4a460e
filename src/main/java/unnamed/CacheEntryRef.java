/*
 * Refers to one key in a NodeCache and reports whether it is still live. Kind 0 is always valid;
 * other kinds depend on the subcomposition of the state found for the key.
 */
package unnamed;

public final class CacheEntryRef {
    public final byte kind;
    public final NodeCache cache;
    public final Object key;

    public CacheEntryRef(NodeCache cache, Object key, byte kind) {
        this.kind = kind;
        this.cache = cache;
        this.key = key;
    }

    private final void noOp() {
    }

    public final NodeState findState() {
        NodeCache cache = this.cache;
        // Two lookups, key to node and then node to state. A missing key gives null without
        // reading nodeToState, and a node with no state also gives null.
        TreeNode node = (TreeNode) cache.keyToNode.get(this.key);
        if (node != null) {
            return (NodeState) cache.nodeToState.get(node);
        }
        return null;
    }

    public final boolean isValid() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                // Without a state or subcomposition the entry counts as valid.
                NodeState state = findState();
                if (state != null) {
                    SubcompositionHandle subcomposition = state.subcomposition;
                    if (subcomposition != null) {
                        return subcomposition.isActive();
                    }
                }
                return true;
        }
    }
}
