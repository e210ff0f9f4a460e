// UI runtime stand-in: the composer's empty-slot marker.
package unnamed;

public final class np {
    public static final bc1 a = new bc1();
}
