package app.media;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;

/** Image cache stand-in part: the file system the disk cache writes to (the platform's). */
public class CacheFileSystem {
    public boolean exists(CachePath path) {
        return path.file.exists();
    }

    /** Creates the file empty and gives its open stream; a failure is thrown unchecked, as Kotlin callers see it. */
    public Closeable createFile(CachePath path) {
        path.file.getParentFile().mkdirs();
        try {
            return new FileOutputStream(path.file);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
