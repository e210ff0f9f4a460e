// Preferences store stand-in: the file storage scope (path, serializer; d.a is the closed flag).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OkioStorageConnection {
    public final FilePath path;
    public final q4 c;
    public final AtomicBoolean a = new AtomicBoolean();
    public final OkioStorageConnection d = this;

    public OkioStorageConnection(FileSystem fileSystem, FilePath path, q4 serializer) {
        this.path = path;
        this.c = serializer;
    }

    public void close() {
        a.set(true);
    }
}
