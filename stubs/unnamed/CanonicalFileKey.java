// IO library stand-in: a file key by canonical path.
package unnamed;

public final class CanonicalFileKey {
    public final String path;

    public CanonicalFileKey(String path) {
        this.path = path;
    }
}
