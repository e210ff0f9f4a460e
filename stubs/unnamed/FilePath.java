// File IO stand-in: a path.
package unnamed;

import java.io.File;

public final class FilePath {
    public final File file;

    public FilePath(File file) {
        this.file = file;
    }

    public File toFile() {
        return file;
    }

    public String pathString() {
        return file.getPath();
    }
}
