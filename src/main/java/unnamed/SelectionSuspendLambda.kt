/*
 * Drives three pointer-gesture coroutines from one resumable class, picked by kind: kind 0
 * repeatedly runs a supplied block while a CoroutineScope stays active, waiting for all pointers
 * up between runs; kind 1 reports a press and then its release for one pointer; kind 2 classifies
 * one gesture into a result stored in a Ref.ObjectRef. invoke builds a fresh copy through create,
 * which stores the PointerScope receiver, and then runs invokeSuspend. Across suspensions, label
 * records the resume point while state and subject keep the values each kind needs.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Shared suspend lambda body; [kind] selects which of the three gesture loops an instance runs.
 */
class SelectionSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Used for kinds 0 and 2, whose subject and target create copies from the parent instance: for
     * kind 0 subject is the CoroutineScope and target the block, for kind 2 subject is the
     * EventPass and target the Ref.ObjectRef.
     */
    constructor(
        subject: Any?,
        target: Any?,
        continuation: Continuation<Any?>?,
        kind: Byte
    ) : super(2, continuation) {
        this.kind = kind
        this.subject = subject
        this.target = target
    }

    /**
     * Fixes kind to 1 and leaves subject null; create then stores the PointerScope receiver in
     * subject, because kind 1 needs state for the pressed change.
     */
    constructor(
        listener: PressListener,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 1
        target = listener
    }

    /**
     * Label to track suspension points
     */
    var label: Byte = 0
    /**
     * Carries what a kind must recover after resuming: the PointerScope for kinds 0 and 2, the
     * pressed PointerInputChange for kind 1.
     */
    var state: Any? = null
    /**
     * Set once per instance; every when on kind treats any value other than 0 and 1 as kind 2.
     */
    val kind: Byte
    /**
     * Holds the CoroutineScope for kind 0, the PointerScope for kind 1 and the EventPass to await
     * on for kind 2.
     */
    var subject: Any? = null
    /**
     * The block to run for kind 0, the PressListener for kind 1 and the Ref.ObjectRef that
     * receives the outcome for kind 2.
     */
    val target: Any?

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // The receiver must be a PointerScope and the completion a Continuation, otherwise these
        // casts throw ClassCastException.
        val scope = receiver as PointerScope
        val continuation = completion as Continuation<Any?>
        // All three branches behave alike: each call creates a new instance, so every run has its
        // own label and saved fields.
        return when (kind.toInt()) {
            0 -> (create(continuation, scope) as SelectionSuspendLambda).invokeSuspend(Unit)
            1 -> (create(continuation, scope) as SelectionSuspendLambda).invokeSuspend(Unit)
            else -> (create(continuation, scope) as SelectionSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> {
                val lambda = SelectionSuspendLambda(subject, target, continuation, 0)
                lambda.state = value
                lambda
            }
            1 -> {
                // The scope goes into subject rather than state, since state later carries the
                // pressed PointerInputChange.
                val lambda = SelectionSuspendLambda(target as PressListener, continuation)
                lambda.subject = value
                lambda
            }
            else -> {
                val lambda = SelectionSuspendLambda(subject, target, continuation, 2)
                lambda.state = value
                lambda
            }
        }
    }

    /**
     * Each kind first restores its locals from label and the saved fields, then enters a loop
     * whose step value picks the next action; before every suspending call the needed values and
     * the next label are saved, so a resume re-enters at the matching step.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val finalPass = EventPass.Final
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val job = subject as CoroutineScope
                val currentLabel = label.toInt()
                val scope: PointerScope
                var failure: CancellationException? = null
                var step: Int
                // Label 1 resumes after the block, label 2 after the all-up wait, label 3 after
                // the all-up wait on the cancellation path; a CancellationException delivered at
                // label 1 or 2 moves to step 2, while at label 3 it propagates.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            if (currentLabel != 3) {
                                // Any other label means the instance was resumed without first
                                // being started through invoke.
                                error("call to 'resume' before 'invoke' with coroutine")
                            }
                            scope = state as PointerScope
                            StdlibUtils.throwOnFailure(result)
                            step = 0
                        } else {
                            scope = state as PointerScope
                            try {
                                StdlibUtils.throwOnFailure(result)
                                step = 0
                            } catch (e: CancellationException) {
                                failure = e
                                step = 2
                            }
                        }
                    } else {
                        scope = state as PointerScope
                        try {
                            StdlibUtils.throwOnFailure(result)
                            step = 1
                        } catch (e: CancellationException) {
                            failure = e
                            step = 2
                        }
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    scope = state as PointerScope
                    step = 0
                }
                // Runs the block while the job is active, then waits until all pointers are up
                while (true) {
                    when (step) {
                        0 -> {
                            // The loop ends normally only here, once the job is no longer active,
                            // before another run of the block starts.
                            if (!job.isActive) {
                                return Unit
                            }
                            try {
                                val block = target as Function2<Any?, Any?, Any?>
                                state = scope
                                label = 1
                                // When the block finishes without suspending, control falls
                                // through to step 1 in the same pass.
                                if (block.invoke(scope, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                failure = e
                                step = 2
                            }
                        }
                        1 -> {
                            try {
                                state = scope
                                label = 2
                                // Waits on the Final pass until every pointer is up, so the next
                                // run of the block starts from a fresh gesture.
                                if (PointerAwaits.awaitAllUp(scope, finalPass, this) === suspended) {
                                    return suspended
                                }
                                step = 0
                            } catch (e: CancellationException) {
                                failure = e
                                step = 2
                            }
                        }
                        else -> {
                            // A cancelled block rethrows its exception only if the job itself is
                            // inactive; otherwise the cancellation ends just that gesture, all
                            // pointers are awaited up and the loop starts over.
                            if (!job.isActive) {
                                throw failure!!
                            }
                            state = scope
                            label = 3
                            if (PointerAwaits.awaitAllUp(scope, finalPass, this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                    }
                }
            }
            1 -> {
                val listener = target as PressListener
                val currentLabel = label.toInt()
                val change: PointerInputChange
                val scope: PointerScope
                var event: Any? = null
                var step: Int
                // Label 2 resumes with a new Main-pass event and label 1 with the down change from
                // awaitDown; onPress runs only once the down has arrived.
                if (currentLabel == 2) {
                    change = state as PointerInputChange
                    scope = subject as PointerScope
                    StdlibUtils.throwOnFailure(result)
                    event = result
                    step = 1
                } else {
                    val down: Any?
                    if (currentLabel == 1) {
                        scope = subject as PointerScope
                        StdlibUtils.throwOnFailure(result)
                        down = result
                    } else if (currentLabel == 0) {
                        StdlibUtils.throwOnFailure(result)
                        scope = subject as PointerScope
                        subject = scope
                        label = 1
                        down = GestureUtils.awaitDown(scope, this, 2)
                        if (down === suspended) {
                            return suspended
                        }
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    change = down as PointerInputChange
                    listener.onPress()
                    step = 0
                }
                // Waits until the pressed pointer is no longer down, then notifies the release
                outer@ while (true) {
                    if (step != 0) {
                        val changes = (event as TouchEvent).changes
                        val size = changes.size
                        // For example, while the event holds a change with the same id whose
                        // pressed is true, the loop waits for the next event; once no such change
                        // remains, including when that pointer is absent from the event, onRelease
                        // fires.
                        for (index in 0 until size) {
                            val other = changes[index] as PointerInputChange
                            if (other.id == change.id && other.pressed) {
                                step = 0
                                continue@outer
                            }
                        }
                        listener.onRelease()
                        return Unit
                    }
                    subject = scope
                    state = change
                    label = 2
                    // Events are read on the Main pass and kept in event for step 1 to examine.
                    event = scope.awaitEvent(EventPass.Main, this)
                    if (event === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            else -> {
                // Every return of Unit in this kind first writes ref.element: ExitResult,
                // cancelled, or a ChangeResult wrapping the first change.
                val ref = target as Ref.ObjectRef<Any?>
                val currentLabel = label.toInt()
                val cancelled = CancelResult.INSTANCE
                val scope: PointerScope
                var finalEvent: Any? = null
                var event: Any? = null
                var step: Int
                // Label 1 resumes with the event awaited on the pass in subject, label 2 with the
                // event awaited on the Final pass.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        scope = state as PointerScope
                        StdlibUtils.throwOnFailure(result)
                        finalEvent = result
                        step = 2
                    } else {
                        scope = state as PointerScope
                        StdlibUtils.throwOnFailure(result)
                        event = result
                        step = 1
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    scope = state as PointerScope
                    step = 0
                }
                outer@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = subject as EventPass
                            state = scope
                            label = 1
                            event = scope.awaitEvent(pass, this)
                            if (event === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = event as TouchEvent
                            val changes = pointerEvent.changes
                            val size = changes.size
                            // Only the first change for which isReleased is false is acted on: its
                            // branch either returns or continues to step 2, so later changes are
                            // never reached.
                            for (index in 0 until size) {
                                if (!ChangeChecks.isReleased(changes[index] as PointerInputChange)) {
                                    // An event whose type equals 2 ends the gesture with
                                    // ExitResult before any consumption or bounds check.
                                    if (pointerEvent.type == 2) {
                                        ref.element = ExitResult.INSTANCE
                                        return Unit
                                    }
                                    for (otherIndex in 0 until changes.size) {
                                        val change = changes[otherIndex] as PointerInputChange
                                        // A single change anywhere in the event that is consumed
                                        // or lies outside the node bounds widened by touchPadding
                                        // cancels the gesture.
                                        if (change.isConsumed() ||
                                            ChangeChecks.isOutOfBounds(change, scope.node.boundsSize, scope.touchPadding())
                                        ) {
                                            ref.element = cancelled
                                            return Unit
                                        }
                                    }
                                    state = scope
                                    label = 2
                                    // Awaiting the Final pass lets other handlers process this
                                    // event first; step 2 then checks whether they consumed it.
                                    finalEvent = scope.awaitEvent(finalPass, this)
                                    if (finalEvent === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@outer
                                }
                            }
                            // Reached only when every change reports released; the first change
                            // becomes the result.
                            ref.element = ChangeResult(changes[0] as PointerInputChange)
                            return Unit
                        }
                        else -> {
                            val changes = (finalEvent as TouchEvent).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as PointerInputChange).isConsumed()) {
                                    ref.element = cancelled
                                    return Unit
                                }
                            }
                            // Nothing was consumed on the Final pass, so step 0 waits for the next
                            // event on the pass held in subject.
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
