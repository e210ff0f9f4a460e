// UI runtime stand-in: modifier materializing (composed elements run their factory).
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

public final class SharedUtil {
    public static UiModifier materializeModifier(UiComposer c, UiModifier m) {
        ArrayList<UiModifier> els = new ArrayList<>();
        m.flat(els);
        boolean composed = false;
        for (UiModifier e : els) {
            composed |= e.kind == 12;
        }
        if (!composed) {
            return m;
        }
        c.startReplaceGroup(1219399079);
        UiModifier r = EmptyModifier.instance;
        for (UiModifier e : els) {
            r = r.then(e.kind == 12 ? materializeModifier(c, (UiModifier) ((Function3) e.payload).invoke(EmptyModifier.instance, c, 0)) : e);
        }
        c.endGroup(false);
        return r;
    }
}
