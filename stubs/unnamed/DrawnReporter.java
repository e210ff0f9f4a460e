// Activity library stand-in: the fully-drawn reporter.
package unnamed;

import java.util.concurrent.Executor;

public final class DrawnReporter {
    public final Executor executor;
    public final NoArgCallback report;

    public DrawnReporter(Executor executor, NoArgCallback report) {
        this.executor = executor;
        this.report = report;
    }
}
