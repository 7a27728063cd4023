package app.media;

import java.io.File;

/** Image cache stand-in part: the path of one cache file. */
public final class CachePath {
    public final File file;

    public CachePath(File file) {
        this.file = file;
    }
}
