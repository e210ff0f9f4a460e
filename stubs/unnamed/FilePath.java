// File IO stand-in: a path.
package unnamed;

import java.io.File;

public final class FilePath {
    public final File a;

    public FilePath(File file) {
        this.a = file;
    }

    public File toFile() {
        return a;
    }

    public String c() {
        return a.getPath();
    }
}
