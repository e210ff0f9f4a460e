// Lifecycle stand-in: the lifecycle event.
package unnamed;

public enum zq0 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
