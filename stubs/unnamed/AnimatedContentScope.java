// Navigation stand-in: the content scope a destination's content runs in (no animation engine).
package unnamed;

public final class AnimatedContentScope {
}
