// File IO stand-in: a buffered sink; close writes out what is buffered.
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class BufferedSink extends BufferedOutputStream {
    public BufferedSink(OutputStream sink) {
        super(sink);
    }
}
