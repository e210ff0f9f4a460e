// UI graphics stand-in: an image vector (size in dp, viewport, the filled path).
package unnamed;

import android.graphics.Path;
import android.graphics.drawable.shapes.PathShape;

public final class VectorIcon {
    public final float width, height, viewportWidth, viewportHeight;
    public final Path path = new Path();

    /**
     * The name is not kept, though the library's image vector stores it.
     */
    public VectorIcon(String name, float width, float height, float viewportWidth, float viewportHeight) {
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    PathShape shape() {
        return new PathShape(path, viewportWidth, viewportHeight);
    }
}
