// Interaction stand-in: the press interactions (tc1 press, sc1 release, uc1 cancel).
package unnamed;

public interface PressEvent extends InteractionEvent {
}
