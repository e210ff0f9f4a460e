// Animation stand-in: Animatable, tween specs, the dismiss controller and scroll holders (no animation engine: a value reaches its target on the next frame).
package unnamed

import kotlin.coroutines.Continuation


/** Seeks the transition to the target entry at the fraction. */
fun SeekableTransitionState.animateTo(fraction: Float, target: NavBackStackEntry, c: Continuation<Any?>): Any? = z(fraction, target, continuationOf(c))

/** Animatable(initial, converter, visibility threshold). */
class AnimatedValue(initial: Any?, converter: Any?, threshold: Any?, mask: Int) {
    @Volatile @JvmField var value: Any? = initial
    @JvmField var target: Any? = initial

    fun getCurrentValue(): Any? = value

    val current: Float get() = value as Float

    // Sets value and target at once. Compose's snapTo also ends a running animation and clamps the
    // value to the bounds first.
    fun snapTo(c: Continuation<Any?>?, v: Any?): Any? {
        value = v
        target = v
        return Unit
    }

    fun animateTo(target: Float, c: Continuation<Any?>): Any? = animateTo(this, target, null, null, c, 12)

    companion object {
        /** animateTo(target, spec, initialVelocity): the target is set now and reached on the next frame. */
        @JvmStatic
        fun animateTo(a: AnimatedValue, target: Any?, spec: Any?, velocity: Any?, c: Continuation<Any?>, mask: Int): Any? = startBlock(c) {
            a.target = target
            suspendWith { FrameClock().withFrame(FrameCallback(10), it) }
            a.value = target
            Unit
        }
    }
}

/** tween(durationMillis, delayMillis, easing; null is linear): the animation spec. */
class TimedSpec(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: Any?)

object AnimationDefaults {
    @JvmField val DEFAULT_SPEC = TimedSpec(15, 0, null)
}

/** A view dismissed by sliding away: its offset animation and its visibility. */
class DismissController(@JvmField val animation: AnimatedValue, @JvmField val visibility: Visibility)

class Visibility(@JvmField val state: MutableStateHolder)

enum class Priority { UserInput }

/** A scrollable node and its scroll state. */
class ScrollHolder(@JvmField val scrollState: ListScrollState)

/** A velocity (two floats packed) and whether the scroll direction is reversed. */
class ScrollDelta(@JvmField val packed: Long, @JvmField val reversed: Boolean)
