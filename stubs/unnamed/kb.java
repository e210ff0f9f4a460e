// Graphics/text stand-in: draw context (canvas, size) and holder of b, c, d (text measure: resolver, style, density).
package unnamed;

public class kb {
    public Object b, c, d;
    public DrawCanvas a;
    public long e;

    public kb(Object b, Object c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public kb(DrawCanvas canvas, long size) {
        this.a = canvas;
        this.e = size;
    }

    public DrawCanvas f() {
        return a;
    }

    public long m() {
        return e;
    }

    public void x(long size) {
        e = size;
    }
}
