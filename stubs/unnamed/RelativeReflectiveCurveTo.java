// Vector graphics stand-in: path node RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2).
package unnamed;

public final class RelativeReflectiveCurveTo extends PathNode {
    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(11, dx1, dy1, dx2, dy2);
    }
}
