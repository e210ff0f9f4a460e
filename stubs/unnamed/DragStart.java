// Interaction stand-in: Drag start.
package unnamed;

public final class DragStart implements InteractionEvent {
}
