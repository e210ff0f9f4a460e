// File IO stand-in: a buffered sink seen as an OutputStream (what the serializer writes to).
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;

public final class BufferedSinkOutputStream extends FilterOutputStream {
    public BufferedSinkOutputStream(BufferedSink sink) {
        super(sink);
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        out.write(bytes, off, len);
    }

    @Override
    public void close() throws IOException {
        // This only flushes. Okio's sink output stream would also close the sink.
        flush();
    }
}
