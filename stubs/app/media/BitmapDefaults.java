package app.media;

import android.graphics.Bitmap;

/** Image loader stand-in: the bitmap config decoded images use by default. */
public final class BitmapDefaults {
    public static final Bitmap.Config defaultConfig = Bitmap.Config.ARGB_8888;

    private BitmapDefaults() {
    }
}
