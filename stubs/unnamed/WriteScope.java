// Preferences store stand-in: WriteScope.writeData, state-machine style (continuation first).
package unnamed;

public interface WriteScope {
    Object b(StateMachineContinuation continuation, Object value);
}
