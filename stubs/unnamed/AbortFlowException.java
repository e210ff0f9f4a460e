// Flows stand-in: AbortFlowException; e is the owner that threw it.
package unnamed;

import java.util.concurrent.CancellationException;

public class AbortFlowException extends CancellationException {
    public final Object e;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.e = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
