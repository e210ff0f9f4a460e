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

    /**
     * Each state is keyed by its own name in the store, and changes maps the store's data flow
     * through this holder.
     */
    constructor(a: vt) {
        store = a
        fontState = yb1("font")
        textColorState = yb1("text_color")
        backgroundColorState = yb1("background_color")
        rotationState = yb1("rotation")
        lastTextState = yb1("last_text")
        displayCountState = yb1("display_count")
        val data: b70 = a.g()
        changes = MappedFlow(data, this, 10.toByte())
    }

    // Plain in-memory state, used when no store backs the holder.
    constructor() {
        val initial = false
        store = xc1.A(initial)
        fontState = h71(1.0f)
        textColorState = xc1.A(initial)
        backgroundColorState = h71(1.0f)
        rotationState = xc1.A(initial)
        lastTextState = xc1.A(i02(i02.b))
        displayCountState = xc1.A(initial)
        val color = ll.f
        changes = xc1.A(ll(color))
    }

    suspend fun update(values: TextStyleValues) {
        // Only a holder built from a vt store can update; the cast throws on one made by the
        // no-argument constructor.
        val dataStore = store as vt
        val edit = StyleEditLambda(this, values, null, 0.toByte())
        dataStore.e(UpdateTransformLambda(edit, null, 13.toByte()))
    }
}
