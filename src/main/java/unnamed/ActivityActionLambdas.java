/*
 * Runs one Function1 by tag, sharing the activity's view model and a NavController. Tag 0 loads a
 * chosen history entry and opens "show", tag 1 hands a settings value to update, and any other tag
 * fills the route graph.
 */
package unnamed;

import dev.safi.largetext.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 0: show a history entry; 1: apply a settings choice; 2: the navigation graph of the four routes.
public final class ActivityActionLambdas implements Function1 {
    public final MainActivity activity;
    public final NavController nav;
    public final byte tag;

    public ActivityActionLambdas(MainActivity activity, NavController nav, byte tag) {
        this.activity = activity;
        this.nav = nav;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.tag) {
            case 0:
                String text = ((KeyItem) arg).text;
                // The cursor goes to the end, so a 5-character text gets selection range(5, 5) and
                // nothing starts selected.
                activity.viewModel().changeText(new TextFieldValue(text, TextFieldValue.range(text.length(), text.length())));
                activity.viewModel().show();
                nav.navigate("show");
                break;
            case 1:
                activity.viewModel().update(arg);
                break;
            default:
                RouteGraphBuilder graph = (RouteGraphBuilder) arg;
                String[] routes = {"show", "edit", "history", "settings"};
                // Route index i gets key -1820110160 + i and a ComposeContentLambda with tag i, so
                // the routes are "show" 0, "edit" 1, "history" 2 and "settings" 3, each with its
                // own key.
                for (int tag = 0; tag < 4; tag++) {
                    PaletteScreens.showTitled(graph, routes[tag], new ComposableBlock(-1820110160 + tag, true, new ComposeContentLambda(activity, nav, (byte) tag)));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
