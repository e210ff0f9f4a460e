// Animation library stand-in: the animated-content transition scope.
package unnamed;

public interface AnimatedContentTransitionScope {
}
