// Lazy layout stand-in: an item's animations (writer: its fade, a Float; reader: its placement offset, an IntOffset).
package unnamed

/** flag: whether the placement animation runs; reset(offset) sets the placement delta. */
class StoreHolder(@JvmField val writer: AnimatedValue, @JvmField val reader: AnimatedValue, @JvmField val flag: MutableStateHolder) {
    @JvmField var offset = 0L

    fun reset(delta: Long) {
        offset = delta
    }
}

/** animateTo(target) with the default spec. */
fun AnimatedValue.e(c: StateMachineContinuation, target: Any?): Any? = AnimatedValue.animateTo(this, target, null, null, c, 12)

/** stop(): the value stays where it is. */
fun AnimatedValue.f(c: StateMachineContinuation): Any? {
    target = value
    return Unit
}
