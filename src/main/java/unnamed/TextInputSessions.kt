/*
 * Starts a text input session for an input node through two chained suspend functions.
 * startTextInputSession checks that the node is attached and that no session for
 * inputSessionHandler is already present. It then hands off to startInputSessionInternal, which
 * asks the session owner to start the request. Any resume of either function after that hand-off
 * ends in Errors.unreachable.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class TextInputSessions {
    companion object {
        @JvmField
        val inputSessionHandler: InputSessionHandler = InputSessionHandler(TextInputSessionsTask(15), 1)

        @JvmStatic
        fun startTextInputSession(inputNode: InputNode, request: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) {
            // A frame of this type with the sign bit of its label set is being resumed, so the bit
            // is cleared and the frame is reused. Otherwise a new frame wraps the caller's
            // continuation.
            val frame = if (continuation is TextInputSessionJob && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                TextInputSessionJob(continuation)
            }
            val result = frame.result
            val label = frame.label
            if (label != 0) {
                if (label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                StdlibUtils.throwOnFailure(result)
                Errors.unreachable()
                return
            }
            StdlibUtils.throwOnFailure(result)
            // A node that is not attached only logs an error and returns without starting a
            // session.
            if (inputNode.node.isAttached) {
                val owner = Nodes.getNodeSession(inputNode)
                val state = Nodes.getNodeSessionState(inputNode).sessionState
                // When a session for this handler already exists, exitSession is called instead of
                // starting a second one.
                if (SessionLookup.findSession(state, inputSessionHandler) == null) {
                    // Label 1 is set before the hand-off, so a resume of this frame takes the
                    // unreachable branch.
                    frame.label = 1
                    startInputSessionInternal(owner, request, frame)
                    return
                }
                SessionErrors.exitSession()
                return
            }
            ErrorLog.log("establishTextInputSession called from an unattached node")
        }

        @JvmStatic
        fun startInputSessionInternal(owner: SessionOwner, request: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) {
            val frame = if (continuation is TextInputSessionInternalJob && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                TextInputSessionInternalJob(continuation)
            }
            val result = frame.result
            val label = frame.label
            if (label != 0) {
                if (label != 1) {
                    // Labels 1 and 2 both rethrow a failure and otherwise end in
                    // Errors.unreachable, so startSession is never followed by more work here.
                    if (label != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    StdlibUtils.throwOnFailure(result)
                    Errors.unreachable()
                    return
                }
                StdlibUtils.throwOnFailure(result)
                Errors.unreachable()
                return
            }
            StdlibUtils.throwOnFailure(result)
            frame.label = 1
            owner.startSession(request, frame)
        }
    }
}
