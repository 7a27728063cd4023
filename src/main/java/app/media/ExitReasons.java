package app.media;

import android.app.ActivityManager;

import java.util.List;

/** Past process exits of a package (API 30+), all that the system keeps. */
public final class ExitReasons {
    private ExitReasons() {
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
