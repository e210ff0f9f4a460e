/*
 * Provides two suspend-lambda jobs keyed by kind. Kind 0 runs a composition through the
 * CompositionRunner's run context. Whether that completes or fails, it removes the runner from the
 * view's composition-context tag if the runner is still the one stored there, then rethrows any
 * failure. Kind 1 emits the receiver given to invoke into a CollectorScope once. create copies the
 * captured fields and, for kind 1, stores the receiver in scope so that invokeSuspend can emit it.
 */
package unnamed

import android.view.View
import dev.safi.largetext.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ViewCompositionJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false
    @JvmField
    val kind: Byte
    @JvmField
    var scope: Any? = null
    @JvmField
    val argument: Any?

    constructor(runner: CompositionRunner, view: View, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        this.scope = runner
        this.argument = view
    }

    /**
     * scope is left null here and is set by create to the value to emit.
     */
    constructor(collector: CollectorScope, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        this.argument = collector
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val taskScope = receiver as CoroutineScope
                (create(completion as Continuation<Any?>?, taskScope) as ViewCompositionJob).invokeSuspend(Unit)
            }
            else -> (create(completion as Continuation<Any?>?, receiver) as ViewCompositionJob).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (kind.toInt()) {
        0 -> ViewCompositionJob(scope as CompositionRunner, argument as View, completion)
        else -> {
            val job = ViewCompositionJob(argument as CollectorScope, completion)
            job.scope = value
            job
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val runner = scope as CompositionRunner
                val view = argument as View
                val started = this.started
                // The failure is held rather than thrown at once so the tag cleanup below runs on
                // both success and error.
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A resume that carries a failure is caught here for the same reason.
                    try {
                        StdlibUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    try {
                        this.started = true
                        // If runComposition suspends, the cleanup is deferred until this job
                        // resumes into the started branch.
                        val outcome = CoroutineUtils.runComposition(runner.runContext, DefaultTask(2, null, 1), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Clear the view's composition context once this runner is done with it
                if (ViewCompositionSupport.getTag(view) === runner) {
                    // The identity check above leaves in place a context that a different runner
                    // stored on the view.
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            else -> {
                var outcome: Any? = Unit
                val started = this.started
                if (started) {
                    if (started) {
                        StdlibUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    StdlibUtils.throwOnFailure(result)
                    val value = this.scope
                    val collector = argument as CollectorScope
                    this.started = true
                    // Emits once. started is set first so that a suspended emit resumes into the
                    // branch that only rethrows failures.
                    if (collector.emit(value, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
