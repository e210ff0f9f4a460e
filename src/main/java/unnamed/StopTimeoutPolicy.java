/*
 * A value holding a non-negative stop timeout in milliseconds. It is compared and hashed by that
 * value alone and printed in a SharingStarted.WhileSubscribed form.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class StopTimeoutPolicy {
    public final long stopTimeout;

    public StopTimeoutPolicy(final long stopTimeout) {
        this.stopTimeout = stopTimeout;
        // Zero is accepted. A negative value such as -5 throws IllegalArgumentException with
        // "stopTimeout(-5 ms) cannot be negative".
        if (stopTimeout >= 0L) {
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("stopTimeout(");
        sb.append(stopTimeout);
        sb.append(" ms) cannot be negative");
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof StopTimeoutPolicy && this.stopTimeout == ((StopTimeoutPolicy) other).stopTimeout;
    }

    @Override
    public final int hashCode() {
        // Depends only on the stored timeout, matching equals.
        return Long.hashCode(this.stopTimeout) * 31 + Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        final List parts = CollectionsKt.createListBuilder(2);
        final long stopTimeout = this.stopTimeout;
        // A zero timeout is left out of the text, so 0 prints as SharingStarted.WhileSubscribed()
        // and 500 prints as SharingStarted.WhileSubscribed(stopTimeout=500ms).
        if (stopTimeout > 0L) {
            final StringBuilder sb = new StringBuilder();
            sb.append("stopTimeout=");
            sb.append(stopTimeout);
            sb.append("ms");
            parts.add(sb.toString());
        }
        final StringBuilder result = new StringBuilder();
        result.append("SharingStarted.WhileSubscribed(");
        // A limit of -1 joins every part with ", " and adds no prefix or postfix.
        result.append(CollectionsKt.joinToString(CollectionsKt.build(parts), ", ", "", "", -1, "...", null));
        result.append(')');
        return result.toString();
    }
}
