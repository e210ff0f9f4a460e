package unnamed;

// Tag 1: a route's content, run as the wrapped block with the same scope, entry and composer.
public final class ContentLambdas implements za0 {
    public final ComposableBlock content;

    public ContentLambdas(ComposableBlock content, byte tag) {
        this.content = content;
    }

    @Override
    public final Object o(Object scope, Object entry, Object composer, Object changed) {
        return content.o(scope, entry, composer, changed);
    }
}
