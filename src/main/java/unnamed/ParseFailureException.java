/*
 * A serialization exception that carries a list of causes and a detail string alongside the usual
 * message and cause.
 */
package unnamed;

import java.util.ArrayList;

public final class ParseFailureException extends SerializationException {
    public final ArrayList causes;
    public final String detail;

    public ParseFailureException(final String message, final Throwable cause, final ArrayList causes, final String detail) {
        super(message, cause);
        this.causes = causes;
        this.detail = detail;
    }
}
