// Navigation stand-in: a route reference (the graph keys routes by name).
package unnamed;

public final class ClassRef {
}
