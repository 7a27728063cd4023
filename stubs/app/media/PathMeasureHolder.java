// Compose stand-in: the default value of a local holding a platform path measure.
package app.media;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final PathMeasure measure;

    public PathMeasureHolder(PathMeasure measure) {
        this.measure = measure;
    }
}
