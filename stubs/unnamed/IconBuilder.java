// UI graphics stand-in: builds an image vector from path nodes.
package unnamed;

import java.util.ArrayList;

public final class IconBuilder {
    final VectorIcon icon;

    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        // The tint, blend mode, auto-mirror flag and mask are dropped here, though Compose's
        // ImageVector.Builder keeps them in the built vector.
        icon = new VectorIcon(name, width, height, viewportWidth, viewportHeight);
    }

    // Adds the nodes (MoveTo, LineTo, ... Close) to the icon's path; the icon is filled in its tint.
    public static void addPath(IconBuilder b, ArrayList nodes, SolidFill fill) {
        float[] pen = new float[6];
        for (Object n : nodes) {
            ((PathNode) n).addTo(b.icon.path, pen);
        }
    }

    public VectorIcon build() {
        return icon;
    }
}
