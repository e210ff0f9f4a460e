package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * One function object whose behaviour is picked by tag. The int constructor always fixes tag 13
 * and the kf1 constructor always fixes tag 18.
 */
public final class TaggedFunction implements ta0 {
    public final byte tag;

    public TaggedFunction(final int ignored) {
        this.tag = 13;
    }

    public TaggedFunction(final byte tag) {
        this.tag = tag;
    }

    public TaggedFunction(final kf1 ignored) {
        this.tag = 18;
    }

    @Override
    public final Object i(final Object o) {
        switch (this.tag) {
            case 0: {
                final i91 value = (i91) o;
                return Unit.INSTANCE;
            }
            // Any tag outside 0 to 28 lands here. It needs a list whose first two elements are
            // Numbers and builds wo0 from their int values.
            default: {
                final List list = (List) o;
                return new wo0(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 1: {
                final ps value = (ps) o;
                // Returns null rather than throwing when the value is not a ts.
                return (value instanceof ts) ? ((ts) value) : null;
            }
            case 2: {
                ((Context) o).getClass();
                return b40.e;
            }
            case 3: {
                final s9 value = (s9) o;
                return q40.b(ij0.e0(700, null, 6), 2);
            }
            case 4: {
                final s9 value = (s9) o;
                return q40.c(ij0.e0(700, null, 6), 2);
            }
            case 5: {
                return k12.s(o);
            }
            case 6: {
                final sn1 receiver = (sn1) o;
                receiver.getClass();
                final ul0[] properties = qn1.a;
                receiver.a(pn1.a, zj.E("Font"));
                return Unit.INSTANCE;
            }
            case 7: {
                final sn1 receiver = (sn1) o;
                receiver.getClass();
                final ul0[] properties = qn1.a;
                receiver.a(pn1.a, zj.E("Colors"));
                return Unit.INSTANCE;
            }
            case 8: {
                final i91 value = (i91) o;
                return Unit.INSTANCE;
            }
            case 9: {
                final File file = (File) o;
                file.getClass();
                try {
                    // The canonical form resolves "." and ".." segments, so two spellings of one
                    // file give the same path.
                    final String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new wp1(absolutePath);
                } catch (Throwable t) {
                    // Checked exceptions, such as an IOException from getCanonicalFile, leave
                    // unwrapped.
                    throw rethrow(t);
                }
            }
            case 10: {
                return o;
            }
            case 11: {
                final gi value = (gi) o;
                return Unit.INSTANCE;
            }
            case 12: {
                final gi value = (gi) o;
                return Unit.INSTANCE;
            }
            case 13: {
                o80 source = (o80) o;
                try {
                    return source.G0();
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
            case 14: {
                try {
                    // Listeners run in list order under the wq1.c lock, each with the same
                    // argument. One that throws stops the rest.
                    synchronized (wq1.c) {
                        for (int i = 0, size = wq1.i.size(); i < size; i++) {
                            ((ta0) wq1.i.get(i)).i(o);
                        }
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final String text = (String) o;
                text.getClass();
                return text;
            }
            case 16: {
                final ae0 item = (ae0) o;
                item.getClass();
                return item.a;
            }
            case 17: {
                final po0 item = (po0) o;
                item.getClass();
                final long value = pj.i(po0.b);
                return new ad0(value);
            }
            case 18: {
                ((xe0) o).getClass();
                return Boolean.TRUE;
            }
            case 19: {
                // Cases 19 and 20 test the same character, as do 22 and 23.
                return ((char) o == '-');
            }
            case 20: {
                return ((char) o == '-');
            }
            case 21: {
                final char c = (char) o;
                return (c == 'T' || c == 't');
            }
            case 22: {
                return ((char) o == ':');
            }
            case 23: {
                return ((char) o == ':');
            }
            case 24: {
                final char c = (char) o;
                // Accepts '0' to '9'. ':' is the character right after '9', so the upper bound is
                // exclusive.
                return '0' <= c && c < ':';
            }
            case 25: {
                final bk builder = (bk) o;
                builder.getClass();
                // Registers five named entries on the builder. The JsonArray entry takes a tk0,
                // the others an eq with tags 26 to 29.
                bk.a(builder, "JsonPrimitive", new vk0(new eq((byte) 26)));
                bk.a(builder, "JsonNull", new vk0(new eq((byte) 27)));
                bk.a(builder, "JsonLiteral", new vk0(new eq((byte) 28)));
                bk.a(builder, "JsonObject", new vk0(new eq((byte) 29)));
                final tk0 arrayFactory = new tk0((byte) 0);
                bk.a(builder, "JsonArray", new vk0(arrayFactory));
                return Unit.INSTANCE;
            }
            case 26: {
                final Map.Entry entry = (Map.Entry) o;
                entry.getClass();
                final String key = (String) entry.getKey();
                final qk0 value = (qk0) entry.getValue();
                final StringBuilder builder = new StringBuilder();
                // The key goes through zs1.a before the colon. The value is appended through its
                // own toString.
                zs1.a(builder, key);
                builder.append(':');
                builder.append(value);
                return builder.toString();
            }
            case 27: {
                ((Integer) o).getClass();
                // Ignores the integer and always returns null. A null argument still throws.
                return null;
            }
            case 28: {
                final i91 value = (i91) o;
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable escapes as is. The RuntimeException
        // return type only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
