// Kotlin stdlib stand-in: joinToString with its default mask (1 separator, 2 prefix, 4 postfix, 8 transform).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class JoinToStringUtil {
    public static String l0(Iterable items, CharSequence sep, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        if ((mask & 1) != 0) {
            sep = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder(prefix);
        int n = 0;
        for (Object o : items) {
            if (n++ > 0) {
                sb.append(sep);
            }
            sb.append(transform == null ? String.valueOf(o) : String.valueOf(((Function1) transform).invoke(o)));
        }
        return sb.append(postfix).toString();
    }
}
