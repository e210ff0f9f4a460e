// UI graphics stand-in: builds a list of path nodes (TypedHolder kind 23 under the builder's names).
package unnamed;

import java.util.ArrayList;

public final class VectorPathBuilder {
    final TypedHolder h;
    public final ArrayList nodes;

    public VectorPathBuilder(byte tag) {
        h = new TypedHolder(tag);
        nodes = (ArrayList) h.getValue();
    }

    /**
     * Returns nothing here, unlike Compose's PathBuilder, whose commands return the builder for
     * chaining.
     */
    public void moveTo(float x, float y) {
        h.addMoveTo(x, y);
    }

    public void lineTo(float x, float y) {
        h.addLineTo(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        h.addRelativeLineTo(dx, dy);
    }

    public void horizontalLineTo(float x) {
        h.addHorizontalLineTo(x);
    }

    public void verticalLineTo(float y) {
        h.addVerticalLineTo(y);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        h.addRelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void close() {
        h.addClose();
    }
}
