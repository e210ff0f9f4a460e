// Interaction stand-in: an interaction (press, hover, focus, drag).
package unnamed;

public interface InteractionEvent {
}
