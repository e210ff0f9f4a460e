// File IO stand-in: a path.
package unnamed;

import java.io.File;

public final class p71 {
    public final File a;

    public p71(File file) {
        this.a = file;
    }

    public File toFile() {
        return a;
    }

    public String c() {
        return a.getPath();
    }
}
