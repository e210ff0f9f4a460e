// Navigation stand-in: builds a destination for a route.
package unnamed;

import java.util.Map;

public abstract class DestinationBuilderBase {
    /**
     * All three arguments are ignored, whereas Navigation's builder sets the route on the
     * destination it builds.
     */
    public DestinationBuilderBase(ComposeRouteNavigator navigator, ClassRef route, Map typeMap) {
    }

    public RouteDestination build() {
        return instantiateDestination();
    }

    public abstract RouteDestination instantiateDestination();
}
