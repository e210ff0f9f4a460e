// Interaction stand-in: Focus start.
package unnamed;

public final class FocusStart implements InteractionEvent {
}
