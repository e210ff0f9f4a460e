// Graphics stand-in: the draw canvas, handing on to an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;

public class DrawCanvas {
    public final Canvas a;

    public DrawCanvas(Canvas canvas) {
        this.a = canvas;
    }

    public void f(float dx, float dy) {
        a.translate(dx, dy);
    }

    public void b(float sx, float sy) {
        a.scale(sx, sy);
    }
}
