// UI layout stand-in: the layout node's setters (policy, locals, key hash, modifier) and alignments (Gravity values).
package unnamed;

import android.view.Gravity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The alignments here are plain Android Gravity ints, while the library's Center and
 * CenterVertically are alignment objects, and the setters write to a RestartScope instead of a
 * layout node.
 */
public final class LayoutDefaults implements Function2 {
    public static final LayoutDefaults setMeasurePolicy = new LayoutDefaults(0), setLocalMap = new LayoutDefaults(1), setKeyHash = new LayoutDefaults(2), setModifier = new LayoutDefaults(3);
    public static final Integer center = Gravity.CENTER, centerVertically = Gravity.CENTER_VERTICAL;
    public final int tag;

    LayoutDefaults(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object node, Object value) {
        RestartScope g = (RestartScope) node;
        switch (tag) {
            case 0:
                ((LayoutPolicy) value).apply(g);
                break;
            case 1:
                g.locals = value;
                break;
            case 2:
                g.keyHash = (Integer) value;
                break;
            default:
                UiModifier.apply(g, (UiModifier) value);
        }
        return Unit.INSTANCE;
    }
}
