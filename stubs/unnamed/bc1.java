// UI runtime stand-in: marker symbols (np.a: the empty slot; t: not yet initialized).
package unnamed;

public final class bc1 extends SentinelMarker {
    public static final bc1 t = new bc1();
}
