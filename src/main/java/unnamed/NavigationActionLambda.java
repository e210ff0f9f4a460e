/*
 * Wraps a NavController action as a Function0: tag 0 pops, any other tag navigates to route.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigation actions: 0 goes back one route, 1 opens the captured route.
public final class NavigationActionLambda implements Function0 {
    public final NavController nav;
    public final Object route;
    public final byte tag;

    /**
     * Leaves route null, so it suits only tag 0; another tag would navigate to null.
     */
    public NavigationActionLambda(NavController nav, byte tag) {
        this(nav, null, tag);
    }

    public NavigationActionLambda(NavController nav, Object route, byte tag) {
        this.nav = nav;
        this.route = route;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        if (this.tag == 0) {
            nav.pop();
        } else {
            nav.navigate((String) route);
        }
        return Unit.INSTANCE;
    }
}
