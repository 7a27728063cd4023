package app.media;

import java.io.File;

/** The update is downloaded to file, and installing it needs the unknown-sources permission. */
public final class NeedPermissionState implements PermissionResult {
    public final File file;

    public NeedPermissionState(File file) {
        this.file = file;
    }
}
