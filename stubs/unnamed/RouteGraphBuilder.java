// Navigation stand-in: the graph builder of a nav controller.
package unnamed;

public final class RouteGraphBuilder {
    public final NavController nav;

    public RouteGraphBuilder(NavController nav) {
        this.nav = nav;
    }

    // Adds a composable destination for route; defaults (transitions) are kept on it, no animation runs.
    public static void composable(RouteGraphBuilder b, String route, Object defaults, ComposableBlock content) {
        RouteDestination d = new ContentWrapper(b.nav.navigator, new ClassRef(), content).build();
        d.defaults = defaults;
        b.nav.graph.put(route, d);
    }
}
