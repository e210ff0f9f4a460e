package unnamed;

import java.util.ArrayList;

/**
 * Keeps a list of causes and a detail string beside the message and cause.
 */
public final class ParseFailureException extends SerializationException {
    public final ArrayList causes;
    public final String detail;

    public ParseFailureException(final String s, final Throwable t, final ArrayList causes, final String detail) {
        super(s, t);
        this.causes = causes;
        this.detail = detail;
    }
}
