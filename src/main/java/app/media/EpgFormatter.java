package app.media;

import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.List;

import kotlin.math.MathKt;

/**
 * Turns a server's certificate chain into the chain that was verified; also home of the static
 * helpers merged into it.
 */
public abstract class EpgFormatter {
    /** The verified chain for the host, leaf first; an unverifiable chain throws. */
    public abstract List verify(String host, List chain);

    /** A number of days, rounded to the nearest whole day. */
    public static int toDayCount(double days) {
        return MathKt.roundToInt(days);
    }

    /** A latency in milliseconds as shown to the user, such as "42 ms". */
    public static String formatDuration(long millis) {
        return millis + " ms";
    }

    /** An HTTP status code as shown to the user. */
    public static String formatCode(int code) {
        return String.valueOf(code);
    }

    /** The raw Kotlin duration of ISO-8601 text such as "PT1H30M" or "-P2DT3S". */
    public static long parseIsoDuration(String text) {
        Duration duration;
        try {
            duration = Duration.parse(text);
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return DurationValue.ofNanos(duration.getSeconds(), duration.getNano());
    }
}
