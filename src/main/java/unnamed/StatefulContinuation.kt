/*
 * Implements one CollectorScope whose emit behaviour is picked by kind, while state and target
 * hold data for that kind. Kinds 0 to 3 are flow steps that pass values on to a downstream
 * collector: they turn stored preferences into Settings, drop repeats, forward while a predicate
 * holds, or capture the first match. Kinds 4 and 5 react to interaction events. The remaining kind
 * animates or snaps an AnimatedValue to incoming offsets. Suspending kinds keep their progress in
 * an EmitContinuation frame, whose label records which call was pending, so emit can be re-entered
 * on resume.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class StatefulContinuation : CollectorScope {
    /**
     * Selects the branch in emit. The distinct-value constructor fixes it to 1 and the predicate
     * constructor fixes it to 2.
     */
    @JvmField
    val kind: Byte
    @JvmField
    val state: Any?
    @JvmField
    val target: Any?

    constructor(source: DistinctFlow?, state: Ref.ObjectRef<Any?>, target: CollectorScope) {
        // The source flow parameter is not stored. Only the previous-value holder and the
        // downstream collector are kept.
        kind = 1
        this.state = state
        this.target = target
    }

    /**
     * General constructor for the other kinds. What target and state hold depends on kind, as read
     * in emit.
     */
    constructor(target: Any?, state: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
        this.state = state
    }

    /**
     * state is the predicate task invoked for each value. target is the collector that receives
     * values that pass it.
     */
    constructor(state: DefaultTask, target: CollectorScope) {
        kind = 2
        this.state = state
        this.target = target
    }

    override fun emit(value: Any?, continuation: Continuation<Any?>?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Reads the stored preferences into a settings value and forwards it
            0 -> {
                val keys = state as TextStyleHolder
                // A frame of this type with the sign bit of its label set is being resumed, so the
                // bit is cleared and the frame is reused. Otherwise a fresh EmitContinuation wraps
                // the caller's continuation. Kinds 1 to 3 do the same.
                val frame = if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    EmitContinuation(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                // Label 1 means the downstream emit suspended and has now resumed. Only a failure
                // is rethrown, and the preferences are not read again.
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    StdlibUtils.throwOnFailure(result)
                } else {
                    StdlibUtils.throwOnFailure(result)
                    val collector = target as CollectorScope
                    val preferences = value as PreferenceValues
                    Settings()
                    // Each missing preference falls back to a default: font Inter, colours from
                    // IntPair.DEFAULT, mode Auto, empty text and count 0. A stored font or mode
                    // name that matches no constant makes valueOf throw IllegalArgumentException.
                    val fontName = preferences.get(keys.fontState as PreferencesKey) as String?
                    val font = fontName?.let { FontChoice.valueOf(it) } ?: FontChoice.Inter
                    val firstValue = preferences.get(keys.textColorState as PreferencesKey) as Int?
                    val defaults = IntPair.DEFAULT
                    val first = firstValue ?: defaults.first
                    val secondValue = preferences.get(keys.backgroundColorState as PreferencesKey) as Int?
                    val second = secondValue ?: defaults.second
                    val pair = IntPair(first, second)
                    val modeName = preferences.get(keys.rotationState as PreferencesKey) as String?
                    val mode = modeName?.let { DisplayMode.valueOf(it) } ?: DisplayMode.Auto
                    val text = preferences.get(keys.lastTextState as PreferencesKey) as String? ?: ""
                    val number = preferences.get(keys.displayCountState as PreferencesKey) as Int? ?: 0
                    val settings = Settings(font, pair, mode, text, number)
                    // The label is set before emit so that a suspended emit resumes into the label
                    // 1 branch.
                    frame.label = 1
                    if (collector.emit(settings, frame) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Forwards a value only when it differs from the previous one
            1 -> {
                val previous = state as Ref.ObjectRef<Any?>
                val frame = if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    EmitContinuation(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    StdlibUtils.throwOnFailure(result)
                } else {
                    StdlibUtils.throwOnFailure(result)
                    val current = previous.element
                    // NULL_MARKER in the holder means nothing has been forwarded yet, so the first
                    // value always passes. After that, a value equal to the previous one is
                    // dropped. For example, 3, 3, 4 forwards 3 and 4.
                    if (current === Shared.NULL_MARKER || current != value) {
                        // Stored before emitting, so the next comparison uses this value even if
                        // emit suspends.
                        previous.element = value
                        val collector = target as CollectorScope
                        frame.label = 1
                        if (collector.emit(value, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Forwards values while the predicate holds, aborts the flow otherwise
            2 -> {
                val frame = if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    EmitContinuation(this, continuation)
                }
                var result = frame.result
                val label = frame.label
                var owner = this
                var item = value
                var emitted = false
                // Label 2 means the downstream emit has resumed, so the value counts as emitted.
                // Label 1 means the predicate has resumed, so the value and owner are restored
                // from the frame because the locals did not survive the suspension.
                if (label == 2) {
                    owner = frame.owner
                    StdlibUtils.throwOnFailure(result)
                    emitted = true
                } else {
                    if (label == 1) {
                        item = frame.value
                        owner = frame.owner
                        StdlibUtils.throwOnFailure(result)
                    } else if (label == 0) {
                        StdlibUtils.throwOnFailure(result)
                        // owner and value are saved in the frame before calling the predicate so
                        // they are available if it suspends.
                        val predicate = state as DefaultTask
                        frame.owner = this
                        frame.value = value
                        frame.label = 1
                        result = predicate.invoke(value, frame)
                        if (result === suspended) {
                            return suspended
                        }
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A true predicate forwards the item. The frame's value is cleared because
                    // only owner is read after the emit resumes.
                    if (result as Boolean) {
                        val collector = owner.target as CollectorScope
                        frame.owner = owner
                        frame.value = null
                        frame.label = 2
                        if (collector.emit(item, frame) === suspended) {
                            return suspended
                        }
                        emitted = true
                    }
                }
                // The first value that fails the predicate ends collection by throwing
                // AbortFlowException tagged with owner. For example, with predicate x < 3 on 1, 2,
                // 5, the values 1 and 2 are forwarded and collection aborts on 5.
                if (!emitted) {
                    throw AbortFlowException(owner)
                }
                return Unit
            }
            // Stores the first value matching the predicate and aborts the flow
            3 -> {
                val frame = if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    EmitContinuation(this, continuation)
                }
                var result = frame.result
                val label = frame.label
                var owner = this
                var item = value
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    item = frame.value
                    owner = frame.owner
                    StdlibUtils.throwOnFailure(result)
                } else {
                    StdlibUtils.throwOnFailure(result)
                    // Here target is the predicate and state is the result holder, the reverse of
                    // kind 2.
                    val predicate = target as Function2<Any?, Any?, Any?>
                    frame.owner = this
                    frame.value = value
                    frame.label = 1
                    result = predicate.invoke(value, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // On a match the item is written into the holder and collection stops by throwing
                // AbortFlowException. A value that does not match returns Unit, and collection
                // continues.
                if (result as Boolean) {
                    (owner.state as Ref.ObjectRef<Any?>).element = item
                    throw AbortFlowException(owner)
                }
                return Unit
            }
            // Tracks started interactions and publishes whether any is active
            4 -> {
                // The list holds focus starts that have not yet ended, and a FocusEnd removes its
                // matching start. The published flag is true while at least one start is
                // outstanding. Other event types leave the list alone and only republish the
                // current flag.
                val interaction = value as InteractionEvent
                val list = target as ArrayList<Any?>
                if (interaction is FocusStart) {
                    list.add(interaction)
                } else if (interaction is FocusEnd) {
                    list.remove(interaction.start)
                }
                (state as MutableStateHolder).setValue(!list.isEmpty())
                return Unit
            }
            5 -> {
                val interaction = value as InteractionEvent
                val isPress = interaction is PressEvent
                val node = target as RippleHost
                // Press events go to the node at once when it is attached. Otherwise they are
                // queued in pendingInteractions.
                if (isPress) {
                    if (node.attached) {
                        node.handlePress(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = state as CoroutineScope
                    var layer: LayerState? = node.stateLayer
                    var alpha = 0.0f
                    // The state layer is created lazily on the first non-press event, and the
                    // node's drawing is invalidated when it is made.
                    if (layer == null) {
                        val bounded = node.bounded
                        val colorProducer = node.colorProducer
                        layer = LayerState()
                        layer.bounded = bounded
                        layer.color = colorProducer
                        layer.animation = AnimatedValue(0.0f, Shared.floatConverter, 0.01f, 8)
                        layer.interactions = ArrayList<Any?>()
                        DrawNodes.invalidateDraw(node)
                        node.stateLayer = layer
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    // Only hover, focus and drag events change the list, and an end or cancel
                    // removes its start. Any other event returns without touching
                    // currentInteraction or starting an animation.
                    when (interaction) {
                        is HoverStart -> interactions.add(interaction)
                        is HoverEnd -> interactions.remove(interaction.start)
                        is FocusStart -> interactions.add(interaction)
                        is FocusEnd -> interactions.remove(interaction.start)
                        is DragStart -> interactions.add(interaction)
                        is DragEnd -> interactions.remove(interaction.start)
                        is DragCancel -> interactions.remove(interaction.start)
                        else -> return Unit
                    }
                    // The newest outstanding interaction decides the layer's target. Nothing is
                    // launched when it equals currentInteraction.
                    val last = interactions.lastOrNull() as InteractionEvent?

                    if (layer.currentInteraction != last) {
                        if (last != null) {
                            (layer.color as ColorSource).produce()
                            // Target alpha depends on the type of the newest interaction: hover
                            // 0.08, focus 0.1, drag 0.16.
                            val isHover = last is HoverStart
                            if (isHover) {
                                alpha = 0.08f
                            } else if (last is FocusStart) {
                                alpha = 0.1f
                            } else if (last is DragStart) {
                                alpha = 0.16f
                            }
                            // Hover keeps the default spec, while focus and drag each use
                            // TimedSpec(45, 0, standard easing).
                            var spec = AnimationDefaults.DEFAULT_SPEC
                            if (!isHover) {
                                if (last is FocusStart) {
                                    spec = TimedSpec(45, 0, Easings.standard)
                                } else if (last is DragStart) {
                                    spec = TimedSpec(45, 0, Easings.standard)
                                }
                            }

                            // Launches a kind 1 TextScrollJob in the given scope, which animates
                            // the layer's AnimatedValue to alpha using spec. emit does not wait
                            // for it.
                            Launcher.launch(
                                scope,
                                null,
                                TextScrollJob(
                                    layer,
                                    alpha,
                                    spec,
                                    null,
                                    1
                                ),
                                3
                            )
                        } else {
                            // With no interaction left, the spec depends on the interaction being
                            // cleared. A drag gets TimedSpec(150, 0, standard easing), and
                            // anything else gets the default spec.
                            val previous = layer.currentInteraction as InteractionEvent?
                            var spec = AnimationDefaults.DEFAULT_SPEC
                            if (previous !is HoverStart && previous !is FocusStart && previous is DragStart) {
                                spec = TimedSpec(150, 0, Easings.standard)
                            }

                            Launcher.launch(scope, null, CoroutineLambda(layer, spec, null, 28), 3)
                        }
                        // Recorded after launching, so the next event is compared against this
                        // interaction.
                        layer.currentInteraction = last
                    }
                }
                return Unit
            }
            else -> {
                // The offset arrives as a packed Long, and the comparison below reads its low 32
                // bits as a Float.
                val offset = value as PackedOffset
                val packed = offset.packedValue
                val animated = target as AnimatedValue

                // Animate only when neither offset is the unspecified marker and their low-order floats differ; otherwise snap
                if (((animated.getCurrentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animated.getCurrentValue() as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())) {
                    // The animation runs in its own job launched in the scope held in state, so
                    // emit returns Unit without waiting for it.
                    Launcher.launch(
                        state as CoroutineScope,
                        null,
                        OffsetLambda(animated, packed, null, 4),
                        3
                    )
                } else {
                    // Otherwise the AnimatedValue jumps straight to the new offset, and a
                    // suspension from snapTo is passed back to the caller.
                    val snapResult = animated.snapTo(continuation, offset)
                    if (snapResult === suspended) {
                        return snapResult
                    }
                }
                return Unit
            }
        }
    }
}
