// Preferences store stand-in: state Final (the store is closed; b = why).
package unnamed;

public final class k60 extends fs1 {
    public final Throwable b;

    public k60(Throwable e) {
        super(Integer.MAX_VALUE);
        this.b = e;
    }
}
