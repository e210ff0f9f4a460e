// Activity library stand-in: the fully-drawn reporter.
package unnamed;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

public final class DrawnReporter {
    public final Executor executor;
    public final Function0 report;

    /**
     * Only holds both values, whereas the library's reporter also counts pending reporters before
     * reporting.
     */
    public DrawnReporter(Executor executor, Function0 report) {
        this.executor = executor;
        this.report = report;
    }
}
