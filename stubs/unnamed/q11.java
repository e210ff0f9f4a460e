// Preferences store stand-in: the state a correct store never reaches (reported as a bug).
package unnamed;

public final class q11 extends fs1 {
    public q11(int version) {
        super(version);
    }
}
