package unnamed

/**
 * The version is read before the call below so that a failure is recorded against the state it
 * began from.
 */
internal suspend fun RetrySuspendLambda(scope: PreferenceDataStore) {
    val k = scope
    val version: Int
    if (k.n.f !== UnsetMarker.t) {
        val wp = k.b()
        version = (wp.a() as Number).toInt()
    } else {
        val vd: Unit? = null
        val e1 = k.f.e
        version = (qv.L(e1, DataStoreLambda(k, vd, null)) as Number).toInt()
    }
    try {
        val l = k.l
        l.j()
    } catch (e: Throwable) {
        // Records the failure with that version, then rethrows so the caller still sees the
        // original error.
        k.k.tryUpdate(ReadException(e, version))
        throw e
    }
}
