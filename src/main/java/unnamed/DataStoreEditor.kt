/*
 * Runs one of three coroutine bodies chosen by kind, each written as a hand-rolled state machine.
 * The label field records where to resume, and input and saved carry locals across suspensions.
 * invoke builds a fresh instance through p, passing the constructor arguments and the receiver,
 * and starts it with r(Unit). Each resume first rethrows a failed result through throwOnFailure
 * and then branches on label. Variant 0 emits a loaded value and then collects a chain of update
 * flows, variant 1 suspends on the job's w before running its block, and variant 2 runs a handler
 * between optional before and after hooks.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

/**
 * Suspend lambda with three variants selected by [kind]:
 * - 0: reads the current state of a [PreferenceDataStore] and emits it and its later updates to a [BaseFlowCollector]
 * - 1: waits on a [yj0], then runs a block in the given scope
 * - 2: runs a [RequestHandler] on a [HookedRequest], calling its before/after hooks around it
 */
class DataStoreEditor : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine, 0 on first entry; any value a variant does not handle
     * makes r fail with the resume-before-invoke error.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Fixed by the constructor used: 0 for the store one, 1 for the job one, 2 for the request
     * one. p reads it to pick which constructor to rebuild with.
     */
    @JvmField
    val kind: Byte

    /**
     * The store, the block or the handler, depending on kind; it is never reassigned after
     * construction.
     */
    @JvmField
    val source: Any?

    @JvmField
    var input: Any? = null

    /**
     * Holds the job in variant 1, the loaded DataState across the first emit in variant 0, and the
     * pending failure while the after hook runs in variant 2.
     */
    @JvmField
    var saved: Any? = null

    /**
     * The scope is not known yet; p stores it in input on the copy.
     */
    constructor(job: Job, block: Function2<Any?, Any?, Any?>, completion: StateMachineContinuation?) : super(2, completion) {
        kind = 1
        saved = job
        source = block
    }

    /**
     * The collector arrives later as the receiver of p and is stored in input.
     */
    constructor(store: PreferenceDataStore, completion: StateMachineContinuation?) : super(2, completion) {
        kind = 0
        source = store
    }

    /**
     * The request is fixed here, so p ignores its receiver for this variant.
     */
    constructor(request: HookedRequest, handler: RequestHandler, completion: StateMachineContinuation?) : super(2, completion) {
        kind = 2
        input = request
        source = handler
    }

    /**
     * Variant 0 receives a BaseFlowCollector as its receiver. The other variants receive a scope.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // Both branches build a fresh instance and start it, so the instance this is called on is
        // never advanced itself.
        return when (kind) {
            0.toByte() -> (p(completion as StateMachineContinuation?, receiver as BaseFlowCollector?)
                as DataStoreEditor).r(Unit)
            else -> (p(completion as StateMachineContinuation?, receiver as CoroutineScope?)
                as DataStoreEditor).r(Unit)
        }
    }

    /**
     * For kinds 0 and 1 the receiver becomes input of the new instance; kind 2 reuses the original
     * request and drops the receiver.
     */
    override fun p(completion: StateMachineContinuation?, receiver: Any?): StateMachineContinuation {
        return when (kind) {
            0.toByte() -> {
                val editor = DataStoreEditor(source as PreferenceDataStore, completion)
                editor.input = receiver
                editor
            }
            1.toByte() -> {
                val editor = DataStoreEditor(saved as Job, source as Function2<Any?, Any?, Any?>, completion)
                editor.input = receiver
                editor
            }
            else -> DataStoreEditor(input as HookedRequest, source as RequestHandler, completion)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when a callee suspends, after setting label so that the next
     * call continues at the matching step; otherwise returns Unit or throws.
     */
    override fun r(resumed: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                val bugMessage = "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                val stateHolder = source as PreferenceDataStore
                val collector = input as BaseFlowCollector
                val loaded: DataState
                // Label 3 means the first emit has finished: loaded is rebuilt from saved and
                // control skips straight to building the update flow.
                if (label.toInt() == 3) {
                    loaded = saved as DataState
                    StdlibUtils.throwOnFailure(resumed)
                } else {
                    var result: Any? = resumed
                    if (label.toInt() != 2) {
                        if (label.toInt() == 0) {
                            StdlibUtils.throwOnFailure(result)
                            // Throws if the context reached through stateHolder.f.e is no longer
                            // active, before any read starts.
                            stateHolder.f.e.ensureActive()
                            input = collector
                            label = 1
                            // Setting label 1 and clearing result lets a first entry share the
                            // label-1 path into the read below.
                            result = null
                        } else if (label.toInt() == 1) {
                            StdlibUtils.throwOnFailure(result)
                        } else if (label.toInt() == 4) {
                            StdlibUtils.throwOnFailure(result)
                            return Unit
                        } else {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        // the resumed value of step 1 must be of this type
                        result as Unit?
                        input = collector
                        // label is 2 before i is called, so a suspended read resumes in the else
                        // branch below with the state as its result.
                        label = 2
                        result = stateHolder.i(this)
                        if (result === suspended) {
                            return suspended
                        }
                    } else {
                        // Resume at label 2: result is the state returned by i.
                        StdlibUtils.throwOnFailure(result)
                    }
                    // Only a DataState state goes on to emit. A FinalState state ends without emitting, an ReadException
                    // state rethrows its stored error, and UnInitialized, UnreachableState or any other type returns null
                    // without emitting.
                    val state = result as DataStoreState
                    if (state !is DataState) {
                        if (state !is UnInitialized) {
                            if (state is ReadException) {
                                throw state.readException
                            }
                            if (state !is FinalState) {
                                if (state is UnreachableState) {
                                    error(bugMessage)
                                }
                                throw NoWhenBranchMatchedException()
                            }
                            return Unit
                        }
                        error(bugMessage)
                    }
                    loaded = state
                    val value = loaded.value
                    input = collector
                    // saved keeps the DataState so that, if the emit suspends, the label-3 resume
                    // can rebuild loaded.
                    saved = loaded
                    label = 3
                    if (collector.m(value, this) === suspended) {
                        return suspended
                    }
                }
                // The update chain is built only after the first emit has finished. It starts from
                // the store's state flow k.f, and each stage wraps the previous one, ending with a
                // StaleDataPredicate that is given the state just emitted.
                val updates = stateHolder.k.f as StateFlowImpl
                val reader = DataStoreLambda(stateHolder, null, 1)
                val first = OperatorFlow(reader, updates, 14)
                val filter = DefaultTask(2, null, 0)
                val second = OperatorFlow(first, filter, 16)
                val mapper = StaleDataPredicate(loaded, null, 1)
                val third = OperatorFlow(second, mapper, 15)
                val flow = q4(third, 7)
                val completionHandler = StoreCompletionAction(stateHolder, null)
                // The combined flow pairs the chain with a StoreCompletionAction for the same
                // store.
                val combined = OnCompletionFlow(flow, completionHandler)
                // Saved is dropped before the last suspension; input stays, as every resume casts
                // it to BaseFlowCollector first.
                saved = null
                // A resume at label 4 only rethrows a failure or returns Unit.
                label = 4
                // A collector of type ThrowingCollector makes this throw its stored e instead of collecting the
                // flow.
                if (collector is ThrowingCollector) {
                    throw collector.e
                }
                // Collection goes to the same collector that received the first value.
                if (combined.b(collector, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            1.toByte() -> {
                val scope: CoroutineScope
                when (label.toInt()) {
                    0 -> {
                        StdlibUtils.throwOnFailure(resumed)
                        scope = input as CoroutineScope
                        val job = saved as Job
                        input = scope
                        label = 1
                        // label is 1 before w is called, so a resume continues in the label-1
                        // branch, which restores scope from input.
                        if (job.w(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = input as CoroutineScope
                        StdlibUtils.throwOnFailure(resumed)
                    }
                    2 -> {
                        StdlibUtils.throwOnFailure(resumed)
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val block = source as Function2<Any?, Any?, Any?>
                // input is cleared before the last call, since the label-2 resume returns without
                // reading it.
                input = null
                label = 2
                // Any non-suspended return value of the block is discarded and Unit is returned.
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                // The request is read again on each resume; p never replaces it.
                val request = input as HookedRequest
                var failure: Throwable? = null
                // failure collects any throwable from the before hook, the handler or their
                // resumes; finished marks that the handler has completed on a label-2 resume.
                var finished = false
                when (label.toInt()) {
                    0 -> {
                        StdlibUtils.throwOnFailure(resumed)
                        try {
                            val before = request.before
                            // With no before hook, label stays 0 and control goes straight to the
                            // handler.
                            if (before != null) {
                                label = 1
                                if (before.invoke(this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            // A failing before hook skips the handler, but the after hook still
                            // runs before the error is rethrown.
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            StdlibUtils.throwOnFailure(resumed)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        try {
                            StdlibUtils.throwOnFailure(resumed)
                            // finished stops the handler from being called a second time when its
                            // own suspension resumes.
                            finished = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    3 -> {
                        StdlibUtils.throwOnFailure(resumed)
                        return Unit
                    }
                    4 -> {
                        val pending = saved as Throwable
                        StdlibUtils.throwOnFailure(resumed)
                        // If the after hook itself failed, throwOnFailure throws that error and
                        // pending is not thrown.
                        throw pending
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Trace: the before hook returns without suspending, so failure is null and
                // finished is false, and the handler runs. If it suspends, the resume at label 2
                // sets finished, and the code goes on to the after hook.
                if (failure == null && !finished) {
                    try {
                        val handler = source as RequestHandler
                        label = 2
                        if (handler.handle(request, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val after = request.after
                if (failure != null) {
                    // the after hook runs before the failure is rethrown
                    if (after != null) {
                        // The failure is parked in saved so that the label-4 resume can rethrow it
                        // after a suspending after hook.
                        saved = failure
                        label = 4
                        if (after.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                if (after != null) {
                    // A resume at label 3 returns Unit straight away.
                    label = 3
                    if (after.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}

// The cache's state flow.
internal val TypedHolder.f get() = value
