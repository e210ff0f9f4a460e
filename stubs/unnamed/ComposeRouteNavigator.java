// Navigation stand-in: the navigator of composable destinations (the controller keeps the back stack).
package unnamed;

public final class ComposeRouteNavigator {
}
