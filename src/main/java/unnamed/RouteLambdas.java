/*
 * Capitalises only the first character; an empty route is returned unchanged, and the tag is
 * ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Tag 26: a route's title, its name with a capital first letter ("history" -> "History").
public final class RouteLambdas implements Function1 {
    public RouteLambdas(byte tag) {
    }

    @Override
    public final Object invoke(Object route) {
        String name = (String) route;
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
