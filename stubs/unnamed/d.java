// Flows stand-in: AbortFlowException; e is the owner that threw it.
package unnamed;

import java.util.concurrent.CancellationException;

public class d extends CancellationException {
    public final Object e;

    public d(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.e = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
