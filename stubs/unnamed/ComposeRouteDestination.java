// Navigation stand-in: a destination whose content is composable (r9 scope, gz0 entry, composer, changed).
package unnamed;

public final class ComposeRouteDestination extends RouteDestination {
    public final ComposableBlock content;

    public ComposeRouteDestination(ComposeRouteNavigator navigator, ComposableBlock content) {
        this.content = content;
    }
}
