package app.media;

import java.util.Locale;

/** Helpers of the update screen. */
public final class SetupUtils {
    private SetupUtils() {
    }

    /** An observable int holding the initial value. */
    public static IntValueState newRetryState(int initial) {
        return new MutableIntState(initial);
    }

    /** A byte count in megabytes with one decimal, as "12.3". */
    public static String formatMegabytes(long bytes) {
        return String.format(Locale.US, "%.1f", bytes / 1048576.0);
    }
}
