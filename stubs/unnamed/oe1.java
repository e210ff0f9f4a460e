// File IO stand-in: a buffered sink; close writes out what is buffered.
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class oe1 extends BufferedOutputStream {
    public oe1(OutputStream sink) {
        super(sink);
    }
}
