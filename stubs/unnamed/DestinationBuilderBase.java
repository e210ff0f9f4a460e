// Navigation stand-in: builds a destination for a route.
package unnamed;

import java.util.Map;

public class DestinationBuilderBase {
    public final ComposeRouteNavigator navigator;
    public final ClassRef route;

    public DestinationBuilderBase(ComposeRouteNavigator navigator, ClassRef route, Map typeMap) {
        this.navigator = navigator;
        this.route = route;
    }

    public RouteDestination build() {
        RouteDestination d = instantiateDestination();
        d.route = route.route;
        return d;
    }

    public RouteDestination instantiateDestination() {
        return new RouteDestination(navigator);
    }
}
