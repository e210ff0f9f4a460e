/*
 * A Function0 with two untyped slots whose meaning depends on the tag. For 26, first is the
 * activity and second its NavController. For every other tag, first is a keyboard service and
 * second a callback.
 */
package unnamed;

import dev.safi.largetext.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 26: the editor's show action (count and list the text, open the show route). The two-argument
// form: hide the keyboard through the local, then run the callback.
public final class ShowActionLambdas implements Function0 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public ShowActionLambdas(KeyboardFocusService local, Function0 callback) {
        // Uses tag 0, so objects built this way always take the keyboard branch.
        this(local, callback, (byte) 0);
    }

    public ShowActionLambdas(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        if (this.tag == 26) {
            ((MainActivity) first).viewModel().show();
            ((NavController) second).navigate("show");
        } else {
            ((KeyboardFocusService) first).hide();
            ((Function0) second).invoke();
        }
        return Unit.INSTANCE;
    }
}
