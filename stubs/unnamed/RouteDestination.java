// Navigation stand-in: a destination of the graph.
package unnamed;

public class RouteDestination {
    public final ComposeRouteNavigator navigator;
    public String route;
    public Object defaults;

    public RouteDestination(ComposeRouteNavigator navigator) {
        this.navigator = navigator;
    }
}
