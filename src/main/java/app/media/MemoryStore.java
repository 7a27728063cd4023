package app.media;

import java.io.File;

/** The update is downloaded to file and may be installed at once (the install permission is held). */
public final class MemoryStore implements PermissionResult {
    public final File file;

    public MemoryStore(File file) {
        this.file = file;
    }
}
