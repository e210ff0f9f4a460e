/*
 * Destination builder for a composable route: it hands an empty map to the base builder and makes
 * build create a ComposeRouteDestination holding the navigator and content.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class ContentWrapper extends DestinationBuilderBase {
    public final ComposeRouteNavigator navigator;
    public final ComposableBlock content;

    public ContentWrapper(ComposeRouteNavigator navigator, ClassRef route, ComposableBlock content) {
        super(navigator, route, MapsKt.emptyMap());
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public final RouteDestination build() {
        return (ComposeRouteDestination) super.build();
    }

    @Override
    public final RouteDestination instantiateDestination() {
        return new ComposeRouteDestination(this.navigator, this.content);
    }
}
