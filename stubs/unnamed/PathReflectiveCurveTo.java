// Vector graphics stand-in: path node ReflectiveCurveTo(x1, y1, x2, y2).
package unnamed;

public final class PathReflectiveCurveTo extends PathNode {
    public PathReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(10, x1, y1, x2, y2);
    }
}
