/*
 * Runs one Function2 by tag with up to three captured values a, b and c. Tags 5 and 8 receive a
 * field's text and selection and return early; every other tag treats its first argument as the
 * composer. Tag 0 builds the navigation host from the activity, and any unlisted tag, 17 among
 * them, draws the History and Settings buttons with the NavController in b.
 */
package unnamed;

import dev.safi.largetext.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable blocks and field callbacks: 0 the activity's content (navigation host), 17 the editor's
// route buttons, 6 the settings choices, 7 the number dialog's content, 9 a section's entries; 5
// and 8 take a field's new text (5: as the editor's value, 8: into a cell).
public final class ScreenContentLambdas implements Function2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final byte tag;

    public ScreenContentLambdas(Object a, Object b, byte tag) {
        this(a, b, null, tag);
    }

    public ScreenContentLambdas(Object a, Object b, Object c, byte tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        switch (this.tag) {
            // Handled before the Composer cast because here x is the new String and y the packed
            // selection Long.
            case 5:
                ((Function1) a).invoke(new TextFieldValue((String) x, (Long) y));
                return Unit.INSTANCE;
            case 8:
                ((ValueCell) a).setValue(x);
                return Unit.INSTANCE;
        }
        Composer composer = (Composer) x;
        switch (this.tag) {
            case 0: {
                MainActivity activity = (MainActivity) a;
                NavController nav = NavController.remember(composer);
                // The graph lambda is rebuilt when the activity or the NavController changes;
                // otherwise the remembered one is reused.
                boolean changed = composer.changed(activity) | composer.changed(nav);
                Object graph = composer.rememberedValue();
                if (changed || graph == ComposerEmpty.EMPTY) {
                    graph = new ActivityActionLambdas(activity, nav, (byte) 2);
                    composer.updateRememberedValue(graph);
                }
                // "edit" is the start route, so the editor is the first screen.
                nav.host("edit", (Function1) graph, composer);
                break;
            }
            case 6:
                // a is the font, b the orientation and c the callback that receives a chosen
                // value.
                SettingsScreen.choices((FontChoice) a, (DisplayMode) b, (Function1) c, composer);
                break;
            case 7:
                NumberDialog.content((ValueCell) a, (Function1) b, (Function0) c, composer);
                break;
            case 9:
                ((SectionContent) a).items(composer);
                break;
            default: {
                NavController nav = (NavController) b;
                boolean changed = composer.changed(nav);
                // Both navigation lambdas share one change check on nav, so a new NavController
                // replaces both; their remembered slots are read in the same order on every pass.
                Object toHistory = composer.rememberedValue();
                if (changed || toHistory == ComposerEmpty.EMPTY) {
                    toHistory = new NavigationActionLambda(nav, "history", (byte) 1);
                    composer.updateRememberedValue(toHistory);
                }
                Object toSettings = composer.rememberedValue();
                if (changed || toSettings == ComposerEmpty.EMPTY) {
                    toSettings = new NavigationActionLambda(nav, "settings", (byte) 1);
                    composer.updateRememberedValue(toSettings);
                }
                BasicWidgets.textButton("History", (Function0) toHistory, composer);
                BasicWidgets.textButton("Settings", (Function0) toSettings, composer);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
