// Preferences store stand-in: WriteScope.writeData, state-machine style (continuation first).
package unnamed;

public interface WriteScope {
    Object writeData(StateMachineContinuation continuation, Object value);
}
