/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import android.os.Build;

public final class PlatformUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private PlatformUtil() {}

    public static long msToUs(long ms) {
        return MediaUtil.msToUs(ms);
    }
}
