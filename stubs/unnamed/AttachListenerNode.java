// UI runtime stand-in: a node that is told when it is attached.
package unnamed;

public interface AttachListenerNode {
    void onAttach();
}
