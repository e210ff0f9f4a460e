// Coroutines runtime stand-in: the continuation type of the hand-written state machines. Java methods that take it
// last stay plain functions for Kotlin, which would read a last kotlin.coroutines.Continuation as suspend.
package unnamed;

public interface StateMachineContinuation extends kotlin.coroutines.Continuation<Object> {
}
