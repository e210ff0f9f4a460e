// UI geometry stand-in: IntRect (left, top; the popup reads no more).
package unnamed;

public class IntRect {
    public final int left, top;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        // Right and bottom are ignored, so this stub has no width, height or far edges, unlike
        // Compose's IntRect.
        this.top = top;
    }
}
