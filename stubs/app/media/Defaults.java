package app.media;

import android.util.DisplayMetrics;

/** androidx appcompat stand-in part: the density a drawable state assumes when none is known. */
public final class Defaults {
    public static final int VALUE = DisplayMetrics.DENSITY_DEFAULT;

    private Defaults() {
    }
}
