// UI runtime stand-in: a receiver scope the tagged no-op functions take.
package unnamed;

public interface i91 {
}
