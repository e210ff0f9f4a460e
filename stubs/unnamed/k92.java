// Preferences store stand-in: WriteScope.writeData, tr-style (continuation first).
package unnamed;

public interface k92 {
    Object b(tr continuation, Object value);
}
