// UI runtime stand-in: a draw/graphics scope the tagged no-op functions take.
package unnamed;

public interface DrawScope {
}
