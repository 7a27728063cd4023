package app.media;

/** Player utilities under a shortened name: a is the platform's SDK level, U turns microseconds into milliseconds. */
public final class Sb0 {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private Sb0() {
    }

    /** Microseconds to milliseconds; the unset and end-of-source markers stay as they are. */
    public static long U(long timeUs) {
        return timeUs == Long.MIN_VALUE || timeUs == Long.MIN_VALUE + 1 ? timeUs : timeUs / 1000;
    }
}
