package app.media;

import android.graphics.Path;

/** Compose UI stand-in: a path, holding the platform one. */
public final class RP {
    public final Path path;

    public RP(Path path) {
        this.path = path;
    }
}
