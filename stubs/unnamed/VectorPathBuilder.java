// UI graphics stand-in: builds a list of path nodes.
package unnamed;

import java.util.ArrayList;

public final class VectorPathBuilder {
    public final ArrayList nodes = new ArrayList(32);
    public final byte tag;

    public VectorPathBuilder(byte tag) {
        this.tag = tag;
    }

    public void moveTo(float x, float y) {
        nodes.add(new w71(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new v71(x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new d81(dx, dy));
    }

    public void horizontalLineTo(float x) {
        nodes.add(new u71(x));
    }

    public void verticalLineTo(float y) {
        nodes.add(new j81(y));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new b81(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void close() {
        nodes.add(s71.c);
    }
}
