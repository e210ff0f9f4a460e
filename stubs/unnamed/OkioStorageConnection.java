// Preferences store stand-in: the file storage scope (path, serializer; connection.closed is the closed flag).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OkioStorageConnection {
    public final FilePath path;
    public final q4 serializer;
    public final AtomicBoolean closed = new AtomicBoolean();
    public final OkioStorageConnection connection = this;

    /**
     * The file system argument is dropped in this stub.
     */
    public OkioStorageConnection(FileSystem fileSystem, FilePath path, q4 serializer) {
        this.path = path;
        this.serializer = serializer;
    }

    public void close() {
        closed.set(true);
    }
}
