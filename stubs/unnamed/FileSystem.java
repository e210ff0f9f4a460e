// File IO stand-in: the file system (okio FileSystem role) the store reads, writes and moves files through.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileSystem {
    public static final FileSystem SYSTEM = new FileSystem();

    public void delete(FilePath path) throws IOException {
        Files.deleteIfExists(path.toFile().toPath());
    }

    // Replaces target by source in one step.
    public void move(FilePath source, FilePath target) throws IOException {
        Files.move(source.toFile().toPath(), target.toFile().toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    // The error for a file that cannot be opened (with its path).
    public static Throwable openFailure(String path, FileNotFoundException cause) {
        FileNotFoundException e = new FileNotFoundException("Unable to open " + path + ": " + cause.getMessage());
        e.initCause(cause);
        return e;
    }
}
