// Text stand-in: TextLayoutInput.
package unnamed;

import java.util.List;

public class sy1 {
    public final ya a;
    public final iz1 b;
    public final List<?> c;
    public final int d;
    public final boolean e;
    public final int f;
    public final lx g;
    public final qm0 h;
    public final Object i;
    public final long j;

    public sy1(ya text, iz1 style, List<?> placeholders, int maxLines, boolean softWrap, int overflow, lx density, qm0 dir, Object resolver, long constraints) {
        a = text;
        b = style;
        c = placeholders;
        d = maxLines;
        e = softWrap;
        f = overflow;
        g = density;
        h = dir;
        i = resolver;
        j = constraints;
    }
}
