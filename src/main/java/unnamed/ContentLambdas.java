/*
 * Wraps a ComposableBlock as a Function4 for route content; the tag is accepted but not stored, so
 * every instance only delegates.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

// Tag 1: a route's content, run as the wrapped block with the same scope, entry and composer.
public final class ContentLambdas implements Function4 {
    public final ComposableBlock content;

    public ContentLambdas(ComposableBlock content, byte tag) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return content.invoke(scope, entry, composer, changed);
    }
}
