// Interaction stand-in: the press interactions (Press press, PressRelease release, PressCancel cancel).
package unnamed;

public interface PressEvent extends InteractionEvent {
}
