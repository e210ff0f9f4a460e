/*
 * Calls state.t(), then sends the text and collapsed-or-not range from state.f() to a da1 lambda,
 * run in the classifier's context when state.i is set. Unless something throws, state.A ends up
 * true whether or not anything was found.
 */
package unnamed

internal suspend fun SearchSuspendLambda(state: SearchState) {
    state.t()
    val found = state.f()
    if (found != null) {
        val text = found.e as String
        val range = (found.f as TextRange).a
        val helper = state.i
        if (helper != null) {
            val classifier = helper as SelectionClassifier
            // Only non-empty text with a non-collapsed range is handed on.
            if (text.length != 0 && !TextRange.c(range)) {
                val suggestLambda = da1(classifier, text, range, null)
                qv.runInContext(classifier.a, TextClassifierLambda(classifier, suggestLambda, null, 3.toByte()))
            }
        }
    }
    state.A = true
}
