// UI runtime stand-in: the pinnable container a focusable node reads from its locals.
package unnamed;

public class PinnableContainer {
    public static final Object LOCAL = new Object();
}
