package unnamed

internal suspend fun SearchSuspendLambda(state: SearchState) {
    val k = state
    k.t()
    val u = k.f()
    if (u != null) {
        val id = u.e as String
        val range = (u.f as TextRange).a
        val i1 = k.i
        if (i1 != null) {
            val ga = i1 as SelectionClassifier
            // Only non-empty text with a non-collapsed range is handed on.
            if (id.length != 0 && !TextRange.c(range)) {
                val da = da1(ga, id, range, null)
                qv.L(ga.a, TextClassifierLambda(ga, da, null, 3.toByte()))
            }
        }
    }
    // Set on every path, including when f() returns null, i is null or the text is empty.
    k.A = true
}
