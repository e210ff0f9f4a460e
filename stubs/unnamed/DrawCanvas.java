// Graphics stand-in: the draw canvas, handing on to an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;

public class DrawCanvas {
    public final Canvas internalCanvas;

    public DrawCanvas(Canvas canvas) {
        this.internalCanvas = canvas;
    }

    public void translate(float dx, float dy) {
        internalCanvas.translate(dx, dy);
    }

    public void scale(float sx, float sy) {
        internalCanvas.scale(sx, sy);
    }
}
