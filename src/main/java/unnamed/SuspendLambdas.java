/*
 * Acts both as the coroutine body that publishes a value and as that value. invoke stores this map
 * into the ProducedValue scope. Each later read rebuilds the id-to-position map from the current
 * ids list, so the map never goes stale.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Tag 0: produces each id's position in the current id list (first position for a repeated id),
// as a live view that follows the list.
public final class SuspendLambdas extends AbstractMap implements Function2 {
    public final ReadableValue ids;

    /**
     * completion and tag are not kept.
     */
    public SuspendLambdas(ReadableValue ids, Object completion, byte tag) {
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ProducedValue) scope).setValue(this);
        return Unit.INSTANCE;
    }

    @Override
    public final Set entrySet() {
        List list = (List) ids.getValue();
        LinkedHashMap positions = new LinkedHashMap();
        for (int index = 0; index < list.size(); index++) {
            positions.putIfAbsent(list.get(index), index);
        }
        return positions.entrySet();
    }
}
