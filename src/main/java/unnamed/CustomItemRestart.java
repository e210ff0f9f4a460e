/*
 * Fixes tag 6 and the order contentDesc, onClick, modifier, which RestartLambdas reads back as
 * a[0] to a[2].
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Reruns drawCustomItem with the same arguments.
public final class CustomItemRestart extends RestartLambdas {
    public CustomItemRestart(String contentDesc, Function0 onClick, UiModifier modifier, int changed) {
        super(new Object[]{contentDesc, onClick, modifier}, changed, (byte) 6);
    }
}
