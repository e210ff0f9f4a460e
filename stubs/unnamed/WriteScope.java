// Preferences store stand-in: WriteScope.writeData, tr-style (continuation first).
package unnamed;

public interface WriteScope {
    Object b(tr continuation, Object value);
}
