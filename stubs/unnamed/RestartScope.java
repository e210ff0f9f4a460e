// UI runtime stand-in: a group of the slot table and its restart scope (block reruns the function).
package unnamed;

import android.view.View;
import java.util.ArrayList;

public class RestartScope {
    public Object block;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<RestartScope> kids = new ArrayList<>();
    UiComposer composer;
    RestartScope parent;
    View node;
    Object policy, onValueChange, sizer, locals;
    long hash;
    int key, slotIndex, childIndex, depth, kind = -1, layoutWidth = -2, layoutHeight = -2, keyHash;
    float weight;
    boolean restart, fresh, skip, invalid, sub, gone, isNode, lock, styled;

    Object block() {
        return block;
    }

    // Marks this scope for recomposition and its ancestors as holding one.
    public void invalidate() {
        if (gone || composer.disposed) {
            return;
        }
        invalid = true;
        for (RestartScope p = parent; p != null && !p.sub; p = p.parent) {
            p.sub = true;
        }
        composer.invalid.add(this);
        composer.schedule();
    }
}
