package app.media;

import android.graphics.Path;

/** Compose runtime stand-in: a graphics path, on the platform's Path. */
public final class OutlinePath {
    public final Path path = new Path();
}
