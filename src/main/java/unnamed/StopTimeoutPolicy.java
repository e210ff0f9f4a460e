package unnamed;

public final class StopTimeoutPolicy {
    public final long stopTimeout;

    public StopTimeoutPolicy(final long stopTimeout) {
        this.stopTimeout = stopTimeout;
        if (stopTimeout >= 0L) {
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("stopTimeout(");
        sb.append(stopTimeout);
        sb.append(" ms) cannot be negative");
        throw new IllegalArgumentException(sb.toString().toString());
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof StopTimeoutPolicy && this.stopTimeout == ((StopTimeoutPolicy) o).stopTimeout;
    }

    @Override
    public final int hashCode() {
        // Depends only on the stored timeout, matching equals.
        return Long.hashCode(this.stopTimeout) * 31 + Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        final ListBuilder parts = new ListBuilder(2);
        final long stopTimeout = this.stopTimeout;
        // A zero timeout leaves parts empty, which gives "SharingStarted.WhileSubscribed()".
        if (stopTimeout > 0L) {
            final StringBuilder sb = new StringBuilder();
            sb.append("stopTimeout=");
            sb.append(stopTimeout);
            sb.append("ms");
            parts.add(sb.toString());
        }
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("SharingStarted.WhileSubscribed(");
        sb2.append(JoinToStringUtil.l0(CollectionsKt.g(parts), null, null, null, null, 63));
        sb2.append(')');
        return sb2.toString();
    }
}
