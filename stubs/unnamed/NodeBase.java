// UI runtime stand-in: the modifier node base under its long name (same as ModifierNode).
package unnamed;

public class NodeBase extends ModifierNode {
}
