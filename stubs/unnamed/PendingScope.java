// UI layout stand-in: the scroll scope of a running scroll.
package unnamed;

public final class PendingScope {
}
