/*
 * Packs many small one-argument functions into one class, with the tag fixed at construction
 * choosing which body invoke runs. The bodies include no-op callbacks returning Unit, fade
 * transitions, semantics labels, character tests, JSON descriptor and entry helpers, and a pass
 * over every registered snapshot observer. Each body casts its argument to the type it expects, so
 * a caller must pass the type matching its tag or get a ClassCastException. Any tag without a case
 * builds a RestoredListScrollState from a list of two numbers.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One function object whose behaviour is picked by tag. The int constructor always fixes tag 13
 * and the Ref.ObjectRef constructor always fixes tag 18.
 */
public final class TaggedFunction implements Function1 {
    public final byte tag;

    public TaggedFunction(final int ignored) {
        this.tag = 13;
    }

    /**
     * Any byte is accepted, and values without a case fall to the default branch.
     */
    public TaggedFunction(final byte tag) {
        this.tag = tag;
    }

    public TaggedFunction(final Ref.ObjectRef ignored) {
        this.tag = 18;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (this.tag) {
            case 0: {
                // Tags 0, 8 and 28 accept an i91 and do nothing with it.
                final i91 value = (i91) input;
                return Unit.INSTANCE;
            }
            // Any tag outside 0 to 28 lands here. It needs a list whose first two elements are
            // Numbers and builds RestoredListScrollState from their int values.
            default: {
                final List list = (List) input;
                // A list [3, 120] gives RestoredListScrollState(3, 120). Extra elements are
                // ignored, and a list shorter than two throws IndexOutOfBoundsException.
                return new RestoredListScrollState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 1: {
                final ps value = (ps) input;
                // Returns the value as ts when it is one, and null otherwise.
                return (value instanceof ts) ? ((ts) value) : null;
            }
            case 2: {
                ((Context) input).getClass();
                // Returns an empty list whatever the context is.
                return CollectionsKt.emptyList();
            }
            case 3: {
                final AnimatedContentTransitionScope value = (AnimatedContentTransitionScope) input;
                // Tags 3 and 4 mirror each other: both use a tween built from 700, one to fade in
                // and the other to fade out.
                return FadeTransition.fadeIn(ij0.tween(700, null, 6), 2);
            }
            case 4: {
                final AnimatedContentTransitionScope value = (AnimatedContentTransitionScope) input;
                return FadeTransition.fadeOut(ij0.tween(700, null, 6), 2);
            }
            case 5: {
                return HistoryScreen.s(input);
            }
            case 6: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                receiver.getClass();
                final KProperty[] properties = SemanticsPropertiesKt.DELEGATED_PROPERTIES;
                // Sets the content description to the one-item list "Font". Tag 7 does the same
                // with "Colors".
                receiver.set(SemanticsProperties.CONTENT_DESCRIPTION, CollectionsKt.listOf("Font"));
                return Unit.INSTANCE;
            }
            case 7: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                receiver.getClass();
                final KProperty[] properties = SemanticsPropertiesKt.DELEGATED_PROPERTIES;
                receiver.set(SemanticsProperties.CONTENT_DESCRIPTION, CollectionsKt.listOf("Colors"));
                return Unit.INSTANCE;
            }
            case 8: {
                final i91 value = (i91) input;
                return Unit.INSTANCE;
            }
            case 9: {
                final File file = (File) input;
                file.getClass();
                try {
                    // getCanonicalFile resolves the path first, so two paths to the same file give
                    // the same path string. An IOException from it is rethrown unchanged.
                    final String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new CanonicalFileKey(absolutePath);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
            case 10: {
                // Returns the input unchanged.
                return input;
            }
            case 11: {
                // Tags 11 and 12 accept a DrawScope and draw nothing.
                final DrawScope value = (DrawScope) input;
                return Unit.INSTANCE;
            }
            case 12: {
                final DrawScope value = (DrawScope) input;
                return Unit.INSTANCE;
            }
            case 13: {
                ThrowingSupplier source = (ThrowingSupplier) input;
                try {
                    // Returns whatever the supplier yields. A checked exception from it passes
                    // through rethrow without being wrapped.
                    return source.get();
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
            case 14: {
                try {
                    // Listeners run in list order under the GlobalSnapshotObservers.LOCK lock, each with the same
                    // argument. One that throws stops the rest.
                    synchronized (GlobalSnapshotObservers.LOCK) {
                        // The size is read once before the loop, so an observer added to the list
                        // during the loop is not called in this pass.
                        for (int i = 0, size = GlobalSnapshotObservers.OBSERVERS.size(); i < size; i++) {
                            ((Function1) GlobalSnapshotObservers.OBSERVERS.get(i)).invoke(input);
                        }
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final String text = (String) input;
                text.getClass();
                // Returns the string unchanged after the null check.
                return text;
            }
            case 16: {
                final ae0 item = (ae0) input;
                item.getClass();
                return item.a;
            }
            case 17: {
                final po0 item = (po0) input;
                item.getClass();
                // The item is only null-checked; the result depends on the static po0.b, not on
                // the argument.
                return new ad0(EditorScreen.i(po0.b));
            }
            case 18: {
                ((xe0) input).getClass();
                // Returns true for any non-null xe0.
                return Boolean.TRUE;
            }
            case 19: {
                // Tags 19 and 20 both test for '-', and tags 22 and 23 both test for ':'.
                return ((char) input == '-');
            }
            case 20: {
                return ((char) input == '-');
            }
            case 21: {
                final char c = (char) input;
                // Accepts either upper or lower case T.
                return (c == 'T' || c == 't');
            }
            case 22: {
                return ((char) input == ':');
            }
            case 23: {
                return ((char) input == ':');
            }
            case 24: {
                final char c = (char) input;
                // True for '0' to '9', because ':' is the character right after '9'.
                return '0' <= c && c < ':';
            }
            case 25: {
                final ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) input;
                builder.getClass();
                // Registers five named entries on the builder. The JsonArray entry takes a SpringSpecFactory,
                // the others an JsonDescriptorLambdas with tags 26 to 29.
                ClassSerialDescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(new JsonDescriptorLambdas((byte) 26)));
                ClassSerialDescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(new JsonDescriptorLambdas((byte) 27)));
                ClassSerialDescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(new JsonDescriptorLambdas((byte) 28)));
                ClassSerialDescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(new JsonDescriptorLambdas((byte) 29)));
                ClassSerialDescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(new SpringSpecFactory((byte) 0)));
                return Unit.INSTANCE;
            }
            case 26: {
                final Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                final String key = (String) entry.getKey();
                final JsonElement value = (JsonElement) entry.getValue();
                final StringBuilder builder = new StringBuilder();
                // The key goes through JsonStringPrinter.printQuoted before the colon. The value is appended through its
                // own toString.
                JsonStringPrinter.printQuoted(builder, key);
                builder.append(':');
                builder.append(value);
                return builder.toString();
            }
            case 27: {
                ((Integer) input).getClass();
                // Returns null for any non-null Integer.
                return null;
            }
            case 28: {
                final i91 value = (i91) input;
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t), so the compiler
        // sees each case end. The method itself always throws and never returns.
        throw (T) thrown;
    }
}
