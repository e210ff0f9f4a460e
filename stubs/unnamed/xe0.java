// UI runtime stand-in: the argument of an always-true predicate.
package unnamed;

public interface xe0 {
}
