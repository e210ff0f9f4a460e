package unnamed;

// Tag 26: a route's title, its name with a capital first letter ("history" -> "History").
public final class RouteLambdas implements ta0 {
    public RouteLambdas(byte tag) {
    }

    @Override
    public final Object i(Object route) {
        String name = (String) route;
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
