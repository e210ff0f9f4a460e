// IO library stand-in: a file key by canonical path.
package unnamed;

public final class wp1 {
    public final String a;

    public wp1(String path) {
        this.a = path;
    }
}
