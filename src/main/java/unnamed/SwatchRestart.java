/*
 * Captures a swatch's colour, selection flag, modifier, click callback and changed flags under
 * RestartLambdas tag 7, in drawSelectableSwatch's order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Reruns drawSelectableSwatch with the same arguments.
public final class SwatchRestart extends RestartLambdas {
    public SwatchRestart(long color, boolean selected, UiModifier modifier, Function0 onClick, int changed) {
        super(new Object[]{color, selected, modifier, onClick}, changed, (byte) 7);
    }
}
