// UI toolkit stand-in: a rounded-corner shape (percent of the smaller side; 50 is a circle).
package unnamed;

public class RoundShape {
    public static final RoundShape round = new RoundShape(50);
    public final int percent;

    public RoundShape(int percent) {
        this.percent = percent;
    }
}
