/*
 * Asks a platform TextClassifier for a suggested selection around a packed text range, returns the
 * suggested range as a TextRange, and publishes a classification for it through the
 * SelectionClassifier. invoke receives the TextClassifier, creates a fresh instance through create
 * and runs invokeSuspend. When the platform result carries a classification, it is stored into
 * resultState while the SelectionClassifier's mutex is held; otherwise classification is handed to
 * classify. label, value, range, mutex and holder keep the progress across suspension points.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Asks the TextClassifier for a suggested range around selection and returns it as a
 * TextRange, publishing a classification when one is available.
 */
class SuggestSelectionSuspendLambda(
    val text: CharSequence,
    val selection: Long,
    val settings: SelectionClassifier,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * mutex, holder and range are saved before locking so the label 1 resume can finish
     * publishing.
     */
    var mutex: SuspendMutex? = null
    var holder: SelectionClassifier? = null
    var range: Long = 0
    var label: Byte = 0
    /**
     * Holds the TextClassifier receiver until the lock is requested, then the ClassificationResult
     * waiting to be published.
     */
    var value: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val classifier = receiver as TextClassifier
        return (create(completion as Continuation<Any?>, classifier) as SuggestSelectionSuspendLambda)
            .invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val lambda = SuggestSelectionSuspendLambda(text, selection, settings, continuation)
        lambda.value = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentLabel = label.toInt()
        val packedRange: Long
        // Label 2 resumes after classify and returns the range saved before that call.
        if (currentLabel == 2) {
            packedRange = range
            StdlibUtils.throwOnFailure(result)
        } else {
            val owner: SelectionClassifier
            val lock: SuspendMutex
            val classification: ClassificationResult
            if (currentLabel == 0) {
                StdlibUtils.throwOnFailure(result)
                val classifier = value as TextClassifier
                val selection = this.selection
                val start = TextRange.start(selection)
                val end = TextRange.end(selection)
                val text = this.text
                val builder = TextSelection.Request.Builder(text, start, end)
                owner = settings
                val localizedBuilder = builder.setDefaultLocales(owner.localeList())
                val sdk = Build.VERSION.SDK_INT
                // On S and later the request also asks for a classification along with the
                // suggested range.
                if (sdk >= Build.VERSION_CODES.S) {
                    Api31Helper.includeClassification(localizedBuilder)
                }
                val textSelection = classifier.suggestSelection(localizedBuilder.build())
                packedRange = TextRange.pack(textSelection.selectionStartIndex, textSelection.selectionEndIndex)
                val suspended = COROUTINE_SUSPENDED
                // Without a bundled classification the classifier is queried separately
                if (sdk < Build.VERSION_CODES.S || textSelection.textClassification == null) {
                    range = packedRange
                    label = 2
                    // Whether or not classify suspends, the caller receives the suggested range.
                    if (settings.classify(this.text, packedRange, classifier, this) === suspended) {
                        return suspended
                    }
                    return TextRange(packedRange)
                }
                classification = owner.createResult(text, packedRange, textSelection.textClassification!!)
                lock = owner.mutex
                value = classification
                mutex = lock
                holder = owner
                range = packedRange
                label = 1
                // Label 1 resumes here once the lock is acquired, with the saved classification,
                // owner and range.
                if (lock.lock(this) === suspended) {
                    return suspended
                }
            } else if (currentLabel == 1) {
                packedRange = range
                owner = holder!!
                lock = mutex!!
                classification = value as ClassificationResult
                StdlibUtils.throwOnFailure(result)
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                owner.resultState.setValue(classification)
            } finally {
                // The finally releases the mutex even when setValue throws.
                lock.unlock(null)
            }
        }
        return TextRange(packedRange)
    }
}
