// Interaction stand-in: Hover start.
package unnamed;

public final class HoverStart implements InteractionEvent {
}
