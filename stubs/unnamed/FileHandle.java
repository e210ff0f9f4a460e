// File IO stand-in: a file handle (okio FileHandle role) over a RandomAccessFile.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class FileHandle {
    public final RandomAccessFile randomAccessFile;

    /**
     * The readWrite flag is ignored. Okio's sink throws on a read-only handle, but this one never
     * checks.
     */
    public FileHandle(boolean readWrite, RandomAccessFile file) {
        this.randomAccessFile = file;
    }

    // The sink: writes from offset 0; closing it leaves the handle open.
    public static OutputStream sink(FileHandle handle) throws IOException {
        handle.randomAccessFile.seek(0);
        return new OutputStream() {
            @Override
            public void write(int v) throws IOException {
                handle.randomAccessFile.write(v);
            }

            @Override
            public void write(byte[] bytes, int off, int len) throws IOException {
                handle.randomAccessFile.write(bytes, off, len);
            }
        };
    }

    public void flush() throws IOException {
        randomAccessFile.getFD().sync();
    }

    public void close() throws IOException {
        randomAccessFile.close();
    }
}
