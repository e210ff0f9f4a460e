// UI runtime stand-in: a node that is told when the reads it observes change.
package unnamed;

public interface ObserverModifierNode {
    void onObservedReadsChanged();
}
