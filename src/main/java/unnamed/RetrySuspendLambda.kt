/*
 * Works out a version: from store.b().a() when store.n is set, otherwise by running
 * DataStoreLambda in store.f.e. It then calls store.l.j(), and a failure there is recorded as a
 * ReadException carrying that version before being rethrown.
 */
package unnamed

internal suspend fun RetrySuspendLambda(store: PreferenceDataStore) {
    val version: Int
    if (store.n._value !== UnsetMarker.UNINITIALIZED) {
        version = store.b().a()
    } else {
        version = (qv.runInContext(store.f.e, DataStoreLambda(store, null, null)) as Number).toInt()
    }
    try {
        store.l.j()
    } catch (e: Throwable) {
        store.k.tryUpdate(ReadException(e, version))
        throw e
    }
}
