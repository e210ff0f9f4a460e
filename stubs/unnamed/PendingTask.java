// UI layout stand-in: a scroll task slot of the scroll state machine.
package unnamed;

public final class PendingTask {
}
