// Text stand-in: TextLayoutInput (nothing reads it back here).
package unnamed;

import java.util.List;

public class sy1 {
    public sy1(ya text, iz1 style, List<?> placeholders, int maxLines, boolean softWrap, int overflow, lx density, qm0 dir, Object resolver, long constraints) {
    }
}
