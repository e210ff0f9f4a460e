// Preferences store stand-in: state ReadException (readException: the read failure).
package unnamed;

public final class ReadException extends DataStoreState {
    public final Throwable readException;

    public ReadException(Throwable e, int version) {
        super(version);
        this.readException = e;
    }
}
