// Preferences store stand-in: the file storage scope (path, serializer; d.a is the closed flag).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class f31 {
    public final p71 b_2;
    public final q4 c;
    public final AtomicBoolean a = new AtomicBoolean();
    public final f31 d = this;

    public f31(nl0 fileSystem, p71 path, q4 serializer) {
        this.b_2 = path;
        this.c = serializer;
    }

    public void close() {
        a.set(true);
    }
}
