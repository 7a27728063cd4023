/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import android.os.Build;

public final class PlatformUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private PlatformUtil() {}

    /** The platform's output channel mask for a channel count, or 0 for a count it has none for. */
    public static int channelMaskForCount(int channelCount) {
        switch (channelCount) {
            case 1:
                return android.media.AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return android.media.AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return android.media.AudioFormat.CHANNEL_OUT_STEREO | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return android.media.AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return android.media.AudioFormat.CHANNEL_OUT_QUAD | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return android.media.AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return android.media.AudioFormat.CHANNEL_OUT_5POINT1 | android.media.AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return android.media.AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 12:
                return sdkInt >= 32 ? android.media.AudioFormat.CHANNEL_OUT_7POINT1POINT4 : 0;
            default:
                return 0;
        }
    }

    public static long msToUs(long ms) {
        return MediaUtil.msToUs(ms);
    }
}
