// Activity library stand-in: a saved-state holder registered with the activity.
package unnamed;

public final class ActivityStateHolder {
}
