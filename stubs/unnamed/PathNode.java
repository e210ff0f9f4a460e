// Vector graphics stand-in: a path node (values, compared by value) and how it extends an android Path.
package unnamed;

import android.graphics.Path;
import java.util.Arrays;

public class PathNode {
    final int kind;
    public final float[] values;

    public PathNode(int kind, float... v) {
        this.kind = kind;
        this.values = v;
    }

    // pen: current x, y; subpath start x, y; last control point x, y (for reflective curves).
    void addTo(Path p, float[] pen) {
        float x = pen[0], y = pen[1], FocusableNodeLambdas = 2 * x - pen[4], cy = 2 * y - pen[5];
        float[] a = values;
        // The node's kind, which its class passes to the constructor.
        switch (kind) {
            case 0:
                p.moveTo(x = a[0], y = a[1]);
                pen[2] = x;
                pen[3] = y;
                break;
            case 1:
                p.lineTo(x = a[0], y = a[1]);
                break;
            case 2:
                p.lineTo(x += a[0], y += a[1]);
                break;
            case 3:
                p.lineTo(x = a[0], y);
                break;
            case 4:
                p.lineTo(x, y = a[0]);
                break;
            case 5:
                a = new float[]{x + a[0], y + a[1], x + a[2], y + a[3], x + a[4], y + a[5]};
                // falls through
            case 7:
                p.cubicTo(a[0], a[1], a[2], a[3], x = a[4], y = a[5]);
                pen[4] = a[2];
                pen[5] = a[3];
                pen[0] = x;
                pen[1] = y;
                return;
            case 8:
                p.lineTo(x += a[0], y);
                break;
            case 9:
                p.lineTo(x, y += a[0]);
                break;
            case 11:
                a = new float[]{x + a[0], y + a[1], x + a[2], y + a[3]};
                // falls through
            case 10:
                p.cubicTo(FocusableNodeLambdas, cy, a[0], a[1], x = a[2], y = a[3]);
                pen[4] = a[0];
                pen[5] = a[1];
                pen[0] = x;
                pen[1] = y;
                return;
            // Any kind not listed closes the path here, so quadratic, arc and relative-move nodes,
            // which Compose draws, would only close it.
            default:
                p.close();
                x = pen[2];
                y = pen[3];
        }
        pen[0] = pen[4] = x;
        pen[1] = pen[5] = y;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Arrays.equals(((PathNode) o).values, values);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(values);
    }
}
