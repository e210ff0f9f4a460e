// Navigation stand-in: the nav controller (back stack of route entries, graph, host that shows the top route).
package unnamed;

import android.app.Activity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;

public final class d01 {
    public final ComposeRouteNavigator navigator = new ComposeRouteNavigator();
    public final HashMap<String, RouteDestination> graph = new HashMap<>();
    // Set by remember to the saveable stack cell.
    public l71 stack;
    final StateUtil.Back back;
    final r9 scope = new r9();
    int ids;

    d01(BackPressDispatcher d) {
        back = new StateUtil.Back(d, false, () -> pop());
    }

    // A controller remembered by the composition, popping on back while it holds more than one route.
    public static d01 remember(UiComposer c) {
        Object r = c.rememberedValue();
        if (r == np.a) {
            c.updateRememberedValue(r = new d01(StateUtil.dispatcher(c.view.getContext())));
        }
        // The back callback is its own slot: it leaves the dispatcher with this group.
        if (c.rememberedValue() == np.a) {
            c.updateRememberedValue(((d01) r).back);
        }
        // The stack is saveable, so its routes come back when the activity is created again.
        ((d01) r).stack = (l71) ValueFactory.rememberSaveable(new Object[0], () -> xc1.A(new ArrayList<gz0>()), c);
        return (d01) r;
    }

    List<gz0> entries() {
        return (List<gz0>) stack.getValue();
    }

    public gz0 top() {
        List<gz0> s = entries();
        return s.isEmpty() ? null : s.get(s.size() - 1);
    }

    void set(ArrayList<gz0> s) {
        back.enabled = s.size() > 1;
        stack.setValue(s);
    }

    public void navigate(String route) {
        RouteDestination d = graph.get(route);
        if (d == null) {
            throw new IllegalArgumentException("Navigation destination " + route + " cannot be found in the navigation graph");
        }
        ArrayList<gz0> s = new ArrayList<>(entries());
        s.add(new gz0(route, d, ++ids));
        set(s);
    }

    // Removes the top route; false (nothing removed) on the last one.
    public boolean pop() {
        List<gz0> s = entries();
        if (s.size() < 2) {
            return false;
        }
        set(new ArrayList<>(s.subList(0, s.size() - 1)));
        return true;
    }

    // Builds the graph once, starts on startRoute, and shows the top route's content keyed by its entry.
    public void host(String startRoute, ta0 build, UiComposer c) {
        c.startRestartGroup(-1579360880);
        if (graph.isEmpty()) {
            build.i(new RouteGraphBuilder(this));
            // Entries read back from saved state take this graph's destinations; a new stack starts on startRoute.
            ArrayList<gz0> s = new ArrayList<>();
            for (gz0 e : entries()) {
                s.add(new gz0(e.route, graph.get(e.route), ids = e.id));
            }
            if (s.isEmpty()) {
                navigate(startRoute);
            } else {
                set(s);
            }
        }
        gz0 e = top();
        // A destination's defaults (a ta0) give the activity's title for the route on top.
        Activity a = StateUtil.activity(c.view.getContext());
        if (c.changed(e) && e.destination.defaults instanceof ta0 && a != null) {
            a.setTitle(String.valueOf(((ta0) e.destination.defaults).i(e.route)));
        }
        c.startReplaceGroup(e.id);
        ((za0) ((ComposeRouteDestination) e.destination).content).o(scope, e, c, 0);
        c.endGroup(false);
        c.endRestartGroup().block = (xa0) (nc, ch) -> {
            host(startRoute, build, (UiComposer) nc);
            return Unit.INSTANCE;
        };
    }
}
