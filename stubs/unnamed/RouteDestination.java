// Navigation stand-in: a destination of the graph.
package unnamed;

public class RouteDestination {
    public Object defaults;
}
