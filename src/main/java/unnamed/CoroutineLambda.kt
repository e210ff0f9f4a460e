/*
 * Packs many small suspend lambdas into one class. Each instance carries a kind code and up to two
 * captured values. For some kinds, create also stores the lambda's receiver in first. invoke
 * builds a fresh instance through create and starts its invokeSuspend. invokeSuspend is a per-kind
 * state machine: flag tells a first entry apart from a resumption after suspension, so a resumed
 * call skips the start and finishes. Fields are mutated in place, so one instance must not run
 * twice at the same time.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive

/**
 * One suspend lambda class shared by several call sites; [kind] selects which body runs.
 */
class CoroutineLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Selects the lambda body.
    val kind: Byte
    // First captured value, or the receiver handed to the lambda when it is created.
    var first: Any? = null
    // Second captured value.
    val second: Any?
    // True once the body has been started; for kind 24 whether the name is added or removed.
    var flag: Boolean = false

    /**
     * Constructor used only for kind 24. Here flag is not a started marker: it is the
     * add-or-remove choice that the body reads on every run.
     */
    constructor(flag: Boolean, tracker: Tracker, name: String, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 24
        this.flag = flag
        first = tracker
        second = name
    }

    /**
     * Constructor for kinds whose first value is the lambda's receiver. It leaves first null, and
     * create fills it in right after construction.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.second = second
    }

    /**
     * General constructor. Both captured values are set here, and first keeps whatever was
     * captured, because create does not overwrite it for these kinds.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Constructor used only for kind 15. request is stored as second, and create passes null for
     * options when it copies the instance.
     */
    constructor(service: Service, options: Any?, request: Any, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 15
        first = service
        second = request
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // Each call works on a new instance with flag false, so the state kept by invokeSuspend
        // never leaks between calls; receiver ends up in first only for the kinds listed in
        // create.
        val lambda = create(completion as Continuation<Any?>?, receiver) as CoroutineLambda
        return when (kind.toInt()) {
            // The bodies of kinds 2, 18 and 19 either suspend or end in Errors.unreachable, so the
            // caller always gets COROUTINE_SUSPENDED and invokeSuspend's return value is dropped.
            2, 18, 19 -> {
                lambda.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            // Kind 24 never suspends, so its caller always gets Unit after the add or remove has
            // happened.
            24 -> {
                lambda.invokeSuspend(Unit)
                Unit
            }
            else -> lambda.invokeSuspend(Unit)
        }
    }

    /**
     * Copies the captured values into a new instance. value, the receiver, is stored as first only
     * for kinds 2, 3, 8, 9, 14, 16, 21, 23, 25 and 26, and ignored by the others. Any code above
     * 27 other than 24 builds a kind 28 instance.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> CoroutineLambda(first as StateHolder, second as InteractionEvent, completion, 0)
            1 -> CoroutineLambda(first as StateHolder, second as InteractionEvent, completion, 1)
            2 -> {
                val lambda = CoroutineLambda(second as SessionOwner, completion, 2)
                lambda.first = value
                lambda
            }
            3 -> {
                val lambda = CoroutineLambda(second as AnchoredWindow, completion, 3)
                lambda.first = value
                lambda
            }
            4 -> CoroutineLambda(first as Controller, second as Set<*>, completion, 4)
            5 -> CoroutineLambda(first as Controller, second as Any, completion, 5)
            6 -> CoroutineLambda(first as Function2<Any?, Any?, Any?>, second as Any, completion, 6)
            7 -> CoroutineLambda(first as StateHolder, second as ProducedValue, completion, 7)
            8 -> {
                val lambda = CoroutineLambda(second as BaseFlow, completion, 8)
                lambda.first = value
                lambda
            }
            9 -> {
                val lambda = CoroutineLambda(second as BaseFlow, completion, 9)
                lambda.first = value
                lambda
            }
            10 -> CoroutineLambda(first as Dispatcher, second as Any, completion, 10)
            11 -> CoroutineLambda(first as DismissController, second as Runnable, completion, 11)
            12 -> CoroutineLambda(first as SelectionManager, second as ViewRequester, completion, 12)
            13 -> CoroutineLambda(first as PointerScope, second as SelectionManager, completion, 13)
            14 -> {
                val lambda = CoroutineLambda(second as List<*>, completion, 14)
                lambda.first = value
                lambda
            }
            // The options argument is null and the stored request moves across as second.
            15 -> CoroutineLambda(first as Service, null, second as Any, completion)
            16 -> {
                val lambda = CoroutineLambda(second as Service, completion, 16)
                lambda.first = value
                lambda
            }
            17 -> CoroutineLambda(first as StateHolder, second as MutableStateHolder, completion, 17)
            18 -> CoroutineLambda(first as Node, second as Any, completion, 18)
            19 -> CoroutineLambda(first as SharedStream, second as BaseFlowCollector, completion, 19)
            20 -> CoroutineLambda(first as ScrollHolder, second as Function2<Any?, Any?, Any?>, completion, 20)
            21 -> {
                val lambda = CoroutineLambda(second as Task, completion, 21)
                lambda.first = value
                lambda
            }
            22 -> CoroutineLambda(first as TextClassifier?, second as Function2<Any?, Any?, Any?>, completion, 22)
            23 -> {
                val lambda = CoroutineLambda(second as Function2<Any?, Any?, Any?>, completion, 23)
                lambda.first = value
                lambda
            }
            // The current flag is copied, so the new instance adds or removes the name just as
            // this one would.
            24 -> CoroutineLambda(flag, first as Tracker, second as String, completion)
            25 -> {
                val lambda = CoroutineLambda(second as ScopedAction, completion, 25)
                lambda.first = value
                lambda
            }
            26 -> {
                val lambda = CoroutineLambda(second as RippleHost, completion, 26)
                lambda.first = value
                lambda
            }
            27 -> CoroutineLambda(first as ScrollDelta, second as ScrollHolder, completion, 27)
            else -> CoroutineLambda(first as LayerState, second as TimedSpec, completion, 28)
        }
    }

    /**
     * Every branch passes result through StdlibUtils.throwOnFailure before it uses any captured
     * state, so a failed resumption is raised before the body continues.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            // Kinds 0 and 1 have the same body and differ only in their kind code.
            0 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val holder = first as StateHolder
                    val event = second as InteractionEvent
                    // flag is set before the suspending call. If update suspends, the later
                    // resumption skips the call and returns Unit.
                    flag = true
                    if (holder.update(event, this) === suspended) return suspended
                }
                Unit
            }
            1 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val holder = first as StateHolder
                    val event = second as InteractionEvent
                    flag = true
                    if (holder.update(event, this) === suspended) return suspended
                }
                Unit
            }
            // Never completes normally. It binds a session and then waits on a cancellable waiter;
            // a resumption reaches Errors.unreachable, so ending the wait relies on cancellation,
            // which CancelHandler receives along with the scope and owner.
            2 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val scope = first as CoroutineScope
                    val owner = second as SessionOwner
                    // The receiver scope stays in first so that CancelHandler and any later entry
                    // can reach it.
                    first = scope
                    flag = true
                    val waiter = CancellableWaiter(1, CoroutineUtils.intercepted(this))
                    waiter.initCancellability()
                    val session = owner.session
                    val token = session.token
                    // The token is retained before the binding that holds it is published on the
                    // session.
                    token.retain()
                    val binding = SessionBinding(session, token)
                    session.binding.set(binding)
                    // The cancel handler is registered only after the binding is set, so any
                    // cancellation finds the binding in place.
                    waiter.invokeOnCancellation(CancelHandler(scope, owner, 0))
                    if (waiter.getResult() === suspended) return suspended
                }
                Errors.unreachable()
                null
            }
            // Repositions the window once per frame while the scope stays active. A resumption
            // first finishes the check for the frame that just arrived, then re-enters the loop.
            3 -> {
                val scope: CoroutineScope
                if (flag) {
                    scope = first as CoroutineScope
                    StdlibUtils.throwOnFailure(result)
                    val window = second as AnchoredWindow
                    val location = window.location
                    // Only an attached window is moved. For example, a stored location of [100,
                    // 200] that becomes [100, 210] after the lookup differs in y, so
                    // updatePosition runs.
                    if (window.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        window.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            window.updatePosition()
                        }
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    scope = first as CoroutineScope
                }
                while (true) {
                    // Cancelling the scope is the only way this loop ends with Unit.
                    if (!scope.isActive) {
                        return Unit
                    }
                    val callback = FrameCallback(10)
                    first = scope
                    flag = true
                    val callContext = context
                    // If the context holds an element under Keys.animationPolicy, PolicyUtils.fail
                    // is called and the loop is left, so the branch returns null instead of
                    // waiting for frames.
                    if (callContext.get(Keys.animationPolicy) != null) {
                        PolicyUtils.fail()
                        break
                    }
                    // Suspends until the next frame. The resumed call enters the flag branch above
                    // and then loops again.
                    if (CoroutineUtils.frameClock(callContext).awaitFrame(callback, this) === suspended) {
                        return suspended
                    }
                    // Reposition only when the anchor moved on screen since the last frame
                    val window = second as AnchoredWindow
                    // location is the window's own array. It holds the last position read, and
                    // getLocationOnScreen overwrites it in place, so the comparison is always
                    // against the previous frame.
                    val location = window.location
                    if (window.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        window.anchorView.getLocationOnScreen(location)
                        if (oldX == location[0] && oldY == location[1]) {
                            continue
                        }
                        window.updatePosition()
                    }
                }
                null
            }
            4 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val commands = (first as Controller).commands
                    val set = second as Set<*>
                    val message = SetMessage(set, 0)
                    flag = true
                    // Sends the set, wrapped as a SetMessage, on the controller's commands channel
                    // and finishes with Unit once the send completes.
                    if (commands.send(message, this) === suspended) return suspended
                }
                Unit
            }
            5 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val events = (first as Controller).events
                    val eventValue = second as Any
                    flag = true
                    // Emits the captured value to the controller's events. The body returns Unit
                    // right away or after resumption.
                    if (events.emit(eventValue, this) === suspended) return suspended
                }
                Unit
            }
            6 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val target = first as Function2<Any?, Any?, Any?>
                    val spec = second as Any
                    flag = true
                    // Passes the captured function and spec to Operations.apply with this as the
                    // continuation.
                    if (Operations.apply(target, spec, this) === suspended) return suspended
                }
                Unit
            }
            // The result of collect is not checked: the branch returns COROUTINE_SUSPENDED after
            // starting it, and the collection's completion comes back as a resumption that returns
            // Unit.
            7 -> {
                StdlibUtils.throwOnFailure(result)
                if (flag) {
                    Unit
                } else {
                    val store = (first as StateHolder).state
                    val collector = ForwardingCollector(second as ProducedValue, 1)
                    flag = true
                    StateStore.collect(store, collector, this)
                    suspended
                }
            }
            8 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val producer = first as ProducerScope<Any?>
                    val source = second as BaseFlow
                    flag = true
                    // Each value from the source is forwarded into the producer's channel through
                    // ChannelCollector.
                    if (source.collect(ChannelCollector(producer), this) === suspended) return suspended
                }
                Unit
            }
            9 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val collector = first as BaseFlowCollector
                    val source = second as BaseFlow
                    flag = true
                    if (source.collect(collector, this) === suspended) return suspended
                }
                Unit
            }
            10 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    // The command goes onto the dispatcher's channel, and this waits if send
                    // suspends.
                    val channel = (first as Dispatcher).channel
                    val command = second as Any
                    flag = true
                    if (channel.send(command, this) === suspended) return suspended
                }
                Unit
            }
            11 -> {
                val controller = first as DismissController
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val animation = controller.animation
                    flag = true
                    // Animates to the negated current value; for example, a current value of 0.3
                    // targets -0.3. After that, the visibility state is set to false and the
                    // Runnable runs, whether the animation finished at once or after resumption.
                    if (animation.animateTo(0.0f - animation.current, this) === suspended) return suspended
                }
                controller.visibility.state.setValue(false)
                (second as Runnable).run()
                Unit
            }
            12 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val manager = first as SelectionManager
                    val offsetMap = manager.offsetMap
                    // The upper 32 bits of the packed selection are the offset that gets mapped.
                    // For example, packed (5 shl 32) or 9 yields 5.
                    val packed = manager.selection().packed
                    val offset = offsetMap.map((packed shr 32).toInt())
                    val holder = manager.textState?.layoutResult()
                    // Throws a NullPointerException if there is no text state or no layout result.
                    val layout = holder!!.layout
                    // The mapped offset is clamped to the text length; for example, 12 with text
                    // of length 10 gives 10.
                    val rect = layout.cursorRect(offset.coerceIn(0, layout.input.text.content.length))
                    val requester = second as ViewRequester
                    flag = true
                    if (requester.bringIntoView(rect, this) === suspended) return suspended
                }
                Unit
            }
            13 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val pointerScope = first as PointerScope
                    val manager = second as SelectionManager
                    // Detects gestures in the pointer scope with a handler bound to the selection
                    // manager, and returns Unit once detection completes.
                    val handler = GestureHandler(manager, 1)
                    flag = true
                    if (GestureUtils.detect(pointerScope, handler, this) === suspended) return suspended
                }
                Unit
            }
            14 -> {
                // first holds the receiver. It is read before being cleared, so the instance no
                // longer references it while the handler runs.
                val scope = first
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val handler = Registry.handler
                    val list = second as List<*>
                    first = null
                    flag = true
                    if (handler.handle(list, scope, this) === suspended) return suspended
                }
                Unit
            }
            15 -> {
                val service = first as Service
                StdlibUtils.throwOnFailure(result)
                if (flag) {
                    result
                } else {
                    val block = ScopedBlock(second as Any, service, null)
                    flag = true
                    // Returns runScoped's result directly, which may be COROUTINE_SUSPENDED. A
                    // resumption returns the resumed result unchanged.
                    Scopes.runScoped(block, this)
                }
            }
            16 -> {
                // The receiver event is read, then first is cleared before consume, as in kind 14.
                val event = first
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val service = second as Service
                    first = null
                    flag = true
                    if (service.consume(event, this) === suspended) return suspended
                }
                Unit
            }
            17 -> {
                StdlibUtils.throwOnFailure(result)
                if (flag) {
                    Unit
                } else {
                    // A new list is created for each run and handed to the collector together with
                    // the mutable holder. As in kind 7, the branch returns COROUTINE_SUSPENDED
                    // after starting the collection.
                    val items = ArrayList<Any?>()
                    val store = (first as StateHolder).state
                    val collector = StatefulContinuation(items, second as MutableStateHolder, 4)
                    flag = true
                    StateStore.collect(store, collector, this)
                    suspended
                }
            }
            18 -> {
                StdlibUtils.throwOnFailure(result)
                if (flag) {
                    Errors.unreachable()
                    null
                } else {
                    val node = first as Node
                    val listener = second as Any
                    flag = true
                    // Awaits the listener on the node. A later resumption ends in
                    // Errors.unreachable, so the wait is expected to end only through
                    // cancellation.
                    Listeners.await(node, listener, this)
                    suspended
                }
            }
            19 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val stream: BaseFlow = first as SharedStream
                    // The shared stream is collected into a forwarding wrapper around the target
                    // collector. Completion after suspension is treated as unreachable.
                    val collector = ForwardingCollector(second as BaseFlowCollector, 5)
                    flag = true
                    if (stream.collect(collector, this) === suspended) return suspended
                }
                Errors.unreachable()
                null
            }
            20 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val controller = (first as ScrollHolder).scrollState
                    val block = second as Function2<Any?, Any?, Any?>
                    flag = true
                    // The captured block runs as a scroll on the holder's scroll state at
                    // UserInput priority.
                    if (controller.scroll(Priority.UserInput, block, this) === suspended) return suspended
                }
                Unit
            }
            21 -> {
                // A helper job is launched in the receiver scope, runs alongside the task, and is
                // cancelled once the task returns or throws.
                val job: Job
                val outcome: Any?
                if (flag) {
                    job = first as Job
                    outcome = try {
                        StdlibUtils.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    job = Launcher.launch(first as CoroutineScope, null, LaunchedBlock(2, null), 3)
                    outcome = try {
                        val task = second as Task
                        // The job is kept in first so that the resumed call can cancel it.
                        first = job
                        flag = true
                        task.run(this)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    if (outcome === suspended) return suspended
                }
                // Reached with the task's result in both the direct and the resumed path, so the
                // job is always cancelled before that result is returned.
                job.cancel(null)
                outcome
            }
            22 -> {
                StdlibUtils.throwOnFailure(result)
                if (flag) {
                    result
                } else {
                    val classifier = first as TextClassifier?
                    if (classifier != null) {
                        val function = second as Function2<Any?, Any?, Any?>
                        flag = true
                        function.invoke(classifier, this)
                    } else {
                        null
                    }
                }
            }
            23 -> {
                val handle = first as PreferenceValues?
                StdlibUtils.throwOnFailure(result)
                val outcome: Any?
                if (flag) {
                    outcome = result
                } else {
                    val function = second as Function2<Any?, Any?, Any?>
                    // first is cleared before the function is invoked, so the instance does not
                    // keep the handle while suspended.
                    first = null
                    flag = true
                    outcome = function.invoke(handle, this)
                    if (outcome === suspended) return suspended
                }
                // The outcome must be a non-null PreferenceValues. Its closed state is set to true before it
                // is returned.
                val updated = outcome as PreferenceValues
                updated.state.closed.set(true)
                updated
            }
            24 -> {
                val name = second as String
                StdlibUtils.throwOnFailure(result)
                // Runs straight through without suspending: flag true adds the name to the
                // tracker's active collection, and false removes it.
                val active = (first as Tracker).active
                if (flag) {
                    active.add(name)
                } else {
                    active.remove(name)
                }
                Unit
            }
            25 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val scope = first as CoroutineScope
                    val action = second as ScopedAction
                    flag = true
                    // Runs the action in the receiver scope and finishes with Unit.
                    if (action.runIn(scope, this) === suspended) return suspended
                }
                Unit
            }
            26 -> {
                StdlibUtils.throwOnFailure(result)
                if (flag) {
                    Unit
                } else {
                    val scope = first as CoroutineScope
                    val owner = second as RippleHost
                    val store = owner.holder.state
                    // The collector is given the ripple host and the receiver scope. The branch
                    // returns COROUTINE_SUSPENDED without checking the result of collect.
                    val collector = StatefulContinuation(owner, scope, 5)
                    flag = true
                    StateStore.collect(store, collector, this)
                    suspended
                }
            }
            27 -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val delta = first as ScrollDelta
                    // reversed flips both components. For example, x 3.0 and y -2.0 become -3.0
                    // and 2.0 before the fling.
                    val sign = if (delta.reversed) -1.0f else 1.0f
                    val controller = (second as ScrollHolder).scrollState
                    val packed = delta.packed
                    // Both components are packed as float bits into one long
                    val x = Float.fromBits((packed shr 32).toInt()) * sign
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                    // Masking y's bits keeps a negative y from sign-extending over x's upper 32
                    // bits when the two are recombined.
                    val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    flag = true
                    // The sign-adjusted vector is passed as one packed long to the holder's fling
                    // with false, and the body finishes with Unit once fling completes.
                    if (controller.fling(scaled, false, this) === suspended) return suspended
                }
                Unit
            }
            else -> {
                StdlibUtils.throwOnFailure(result)
                if (!flag) {
                    val animatable = (first as LayerState).animatable as AnimatedValue
                    val spec = second as TimedSpec
                    flag = true
                    // Kind 28 animates the layer's value to 0 using the captured timed spec, then
                    // finishes with Unit.
                    if (AnimatedValue.animateTo(animatable, 0.0f, spec, null, this, 12) === suspended) return suspended
                }
                Unit
            }
        }
    }
}
