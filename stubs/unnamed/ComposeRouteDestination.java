// Navigation stand-in: a destination whose content is composable (AnimatedContentScope scope, NavBackStackEntry entry, composer, changed).
package unnamed;

public final class ComposeRouteDestination extends RouteDestination {
    public final ComposableBlock content;

    /**
     * The navigator is ignored here, unlike Navigation's destination, which keeps it.
     */
    public ComposeRouteDestination(ComposeRouteNavigator navigator, ComposableBlock content) {
        this.content = content;
    }
}
