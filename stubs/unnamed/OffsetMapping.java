// Text-field library stand-in: the offset mapping of the visual transformation.
package unnamed;

public class OffsetMapping {
}
