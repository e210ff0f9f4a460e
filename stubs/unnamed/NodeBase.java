// UI runtime stand-in: the modifier node base under its long name (same as ax).
package unnamed;

public class NodeBase extends ax {
}
