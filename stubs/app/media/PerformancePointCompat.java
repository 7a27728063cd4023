package app.media;

import android.media.MediaCodecInfo;

/** Player engine stand-in: the performance point a device must cover for smooth 1080p60 AVC. */
public final class PerformancePointCompat {
    private static MediaCodecInfo.VideoCapabilities.PerformancePoint target;

    private PerformancePointCompat() {
    }

    public static void prepare() {
        if (target == null) {
            target = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1920, 1080, 60);
        }
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createTarget() {
        prepare();
        return target;
    }
}
