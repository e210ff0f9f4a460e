/*
 * Holds display settings in one of two forms: backed by a DataStore, where each field is a named
 * preferences key and changes is a flow mapped from the store's data, or as in-memory snapshot
 * states. Fields are typed Any so both constructors can fill them with different kinds of object.
 */
package unnamed

class TextStyleHolder {
    @JvmField
    val store: Any

    @JvmField
    val fontState: Any

    @JvmField
    val textColorState: Any

    @JvmField
    val backgroundColorState: Any

    @JvmField
    val rotationState: Any

    @JvmField
    val lastTextState: Any

    @JvmField
    val displayCountState: Any

    @JvmField
    val changes: Any

    constructor(dataStore: DataStore) {
        store = dataStore
        fontState = PreferencesKey("font")
        textColorState = PreferencesKey("text_color")
        backgroundColorState = PreferencesKey("background_color")
        rotationState = PreferencesKey("rotation")
        lastTextState = PreferencesKey("last_text")
        displayCountState = PreferencesKey("display_count")
        // Maps dataStore.g() with this holder and selector 10, so the flow can read values through
        // the keys set just above.
        changes = MappedFlow(dataStore.g(), this, 10.toByte())
    }

    // Plain in-memory state, used when no store backs the holder.
    constructor() {
        val initial = false
        store = SnapshotStateKt.mutableStateOf(initial)
        fontState = MutableFloatState(1.0f)
        textColorState = SnapshotStateKt.mutableStateOf(initial)
        backgroundColorState = MutableFloatState(1.0f)
        rotationState = SnapshotStateKt.mutableStateOf(initial)
        lastTextState = SnapshotStateKt.mutableStateOf(Offset(Offset.UNSPECIFIED))
        displayCountState = SnapshotStateKt.mutableStateOf(initial)
        changes = SnapshotStateKt.mutableStateOf(Color(Color.UNSPECIFIED))
    }

    suspend fun update(values: Settings) {
        // Only a holder built from a DataStore store can update; the cast throws on one made by the
        // no-argument constructor.
        val dataStore = store as DataStore
        // The edit gets this holder and the new values; wrapped in an update transform, it is
        // handed to dataStore.e to apply.
        val edit = StyleEditLambda(this, values, null, 0.toByte())
        dataStore.e(UpdateTransformLambda(edit, null, 13.toByte()))
    }
}
