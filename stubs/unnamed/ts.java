// UI runtime stand-in: the node subtype picked out of ps.
package unnamed;

public class ts extends ps {
}
