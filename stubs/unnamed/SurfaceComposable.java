// UI toolkit stand-in: the surface (a box with a background colour) and the dialog window.
package unnamed;

import android.app.Dialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceComposable {
    public static void surface(UiModifier m, Object shape, long color, Object content, UiComposer c, int changed, int defaults) {
        c.layout(LayoutPolicy.boxPolicy(null, true), UiModifier.background(m, color, (RoundShape) shape), (Function2) content);
    }

    // While composed, a Dialog shows an EdgeToEdgeDialogLayout hosting content; back or a touch outside calls onDismiss.
    static final class Window implements UiComposer.Forget {
        final Dialog dialog;
        final EdgeToEdgeDialogLayout layout;
        Function0 onDismiss;

        Window(UiComposer c, Function2 content) {
            dialog = new Dialog(c.view.getContext());
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            layout = new EdgeToEdgeDialogLayout(dialog.getContext(), dialog.getWindow());
            layout.content.setValue(content);
            layout.locals = c.locals;
            layout.shouldCreateComposition = true;
            dialog.setContentView(layout);
            // Back or an outside touch cancels the Android dialog, and cancel also closes its
            // window, before onDismiss runs. This differs from Compose's Dialog, which only calls
            // onDismissRequest and stays shown until the caller stops composing it.
            dialog.setOnCancelListener(d -> onDismiss.invoke());
            dialog.show();
        }

        public void forget() {
            dialog.dismiss();
            layout.dispose();
        }
    }

    public static void dialog(Function0 onDismiss, Function2 content, UiComposer c) {
        c.startReplaceGroup(-2041355402);
        Object r = c.rememberedValue();
        if (r == ComposerEmpty.EMPTY) {
            c.updateRememberedValue(r = new Window(c, content));
        }
        ((Window) r).onDismiss = onDismiss;
        ((Window) r).layout.content.setValue(content);
        c.endGroup(false);
    }
}
