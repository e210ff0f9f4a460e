// Coroutines runtime stand-in: the continuation type of the hand-written state machines.
package unnamed;

public interface tr extends kotlin.coroutines.Continuation<Object> {
}
