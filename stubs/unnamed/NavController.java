// Navigation stand-in: the nav controller (back stack of route entries, graph, host that shows the top route).
package unnamed;

import android.app.Activity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class NavController {
    public final ComposeRouteNavigator navigator = new ComposeRouteNavigator();
    public final HashMap<String, RouteDestination> graph = new HashMap<>();
    // Set by remember to the saveable stack cell.
    public SnapshotMutableStateImpl stack;
    final StateUtil.Back back;
    final AnimatedContentScope scope = new AnimatedContentScope();
    int ids;

    NavController(BackPressDispatcher d) {
        back = new StateUtil.Back(d, false, () -> pop());
    }

    // A controller remembered by the composition, popping on back while it holds more than one route.
    public static NavController remember(UiComposer c) {
        Object r = c.rememberedValue();
        if (r == ComposerEmpty.EMPTY) {
            c.updateRememberedValue(r = new NavController(StateUtil.dispatcher(c.view.getContext())));
        }
        // The back callback is its own slot: it leaves the dispatcher with this group.
        if (c.rememberedValue() == ComposerEmpty.EMPTY) {
            c.updateRememberedValue(((NavController) r).back);
        }
        // The stack is saveable, so its routes come back when the activity is created again.
        ((NavController) r).stack = (SnapshotMutableStateImpl) ValueFactory.rememberSaveable(new Object[0], () -> SnapshotStateKt.mutableStateOf(new ArrayList<NavBackStackEntry>()), c);
        return (NavController) r;
    }

    List<NavBackStackEntry> entries() {
        return (List<NavBackStackEntry>) stack.getValue();
    }

    public NavBackStackEntry top() {
        List<NavBackStackEntry> s = entries();
        return s.isEmpty() ? null : s.get(s.size() - 1);
    }

    void set(ArrayList<NavBackStackEntry> s) {
        back.enabled = s.size() > 1;
        stack.setValue(s);
    }

    public void navigate(String route) {
        RouteDestination d = graph.get(route);
        if (d == null) {
            throw new IllegalArgumentException("Navigation destination " + route + " cannot be found in the navigation graph");
        }
        ArrayList<NavBackStackEntry> s = new ArrayList<>(entries());
        // Ids here are ints counting up from the last one used; Navigation gives each entry a
        // random UUID string instead.
        s.add(new NavBackStackEntry(route, d, ++ids));
        set(s);
    }

    // Removes the top route; false (nothing removed) on the last one.
    public boolean pop() {
        // Navigation's popBackStack also pops the last entry and returns true; this stub keeps it
        // and returns false.
        List<NavBackStackEntry> s = entries();
        if (s.size() < 2) {
            return false;
        }
        set(new ArrayList<>(s.subList(0, s.size() - 1)));
        return true;
    }

    // Builds the graph once, starts on startRoute, and shows the top route's content keyed by its entry.
    public void host(String startRoute, Function1 build, UiComposer c) {
        c.startRestartGroup(-1579360880);
        if (graph.isEmpty()) {
            build.invoke(new RouteGraphBuilder(this));
            // Entries read back from saved state take this graph's destinations; a new stack starts on startRoute.
            ArrayList<NavBackStackEntry> s = new ArrayList<>();
            for (NavBackStackEntry e : entries()) {
                s.add(new NavBackStackEntry(e.route, graph.get(e.route), ids = e.id));
            }
            if (s.isEmpty()) {
                navigate(startRoute);
            } else {
                set(s);
            }
        }
        NavBackStackEntry e = top();
        // A destination's defaults (a Function1) give the activity's title for the route on top.
        Activity a = StateUtil.activity(c.view.getContext());
        // Compose's NavHost leaves the activity title alone; setting it from the destination's
        // defaults happens only in this stub.
        if (c.changed(e) && e.destination.defaults instanceof Function1 && a != null) {
            a.setTitle(String.valueOf(((Function1) e.destination.defaults).invoke(e.route)));
        }
        c.startReplaceGroup(e.id);
        ((Function4) ((ComposeRouteDestination) e.destination).content).invoke(scope, e, c, 0);
        c.endGroup(false);
        c.endRestartGroup().block = (Function2) (nc, ch) -> {
            host(startRoute, build, (UiComposer) nc);
            return Unit.INSTANCE;
        };
    }
}
