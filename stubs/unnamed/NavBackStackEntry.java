// Navigation stand-in: a back-stack entry (route, destination, unique id).
package unnamed;

public final class NavBackStackEntry implements java.io.Serializable {
    public final String route;
    public final transient RouteDestination destination;
    public final int id;

    public NavBackStackEntry(String route, RouteDestination destination, int id) {
        this.route = route;
        this.destination = destination;
        this.id = id;
    }
}
