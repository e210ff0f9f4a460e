// Text-field library stand-in: the undo manager.
package unnamed;

public class UndoManager {
}
