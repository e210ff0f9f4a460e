// Preferences store stand-in: state ReadException (b = the read failure).
package unnamed;

public final class ie1 extends fs1 {
    public final Throwable b;

    public ie1(Throwable e, int version) {
        super(version);
        this.b = e;
    }
}
