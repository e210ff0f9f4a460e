// UI runtime stand-in: observe the reads of a node's block (runs it).
package unnamed;

public final class ObserverModifierNodeKt {
    public static void F(Object node, ia0 block) {
        block.a();
    }
}
