// Preferences store stand-in: state ReadException (b = the read failure).
package unnamed;

public final class ReadException extends DataStoreState {
    public final Throwable b;

    public ReadException(Throwable e, int version) {
        super(version);
        this.b = e;
    }
}
