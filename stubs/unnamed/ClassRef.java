// Navigation stand-in: a route reference (the route's name).
package unnamed;

public final class ClassRef {
    public final String route;

    public ClassRef(String route) {
        this.route = route;
    }
}
