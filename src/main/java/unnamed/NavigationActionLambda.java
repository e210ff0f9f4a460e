package unnamed;

import kotlin.Unit;

// Navigation actions: 0 goes back one route, 1 opens the captured route.
public final class NavigationActionLambda implements ia0 {
    public final NavController nav;
    public final Object route;
    public final byte tag;

    public NavigationActionLambda(NavController nav, byte tag) {
        this(nav, null, tag);
    }

    public NavigationActionLambda(NavController nav, Object route, byte tag) {
        this.nav = nav;
        this.route = route;
        this.tag = tag;
    }

    @Override
    public final Object a() {
        if (this.tag == 0) {
            nav.pop();
        } else {
            nav.navigate((String) route);
        }
        return Unit.INSTANCE;
    }
}
