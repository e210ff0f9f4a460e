// UI runtime stand-in: a node type.
package unnamed;

public class ps {
}
