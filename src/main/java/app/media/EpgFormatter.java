package app.media;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Turns a server's certificate chain into the chain that was verified; also home of the static
 * helpers merged into it.
 */
public abstract class EpgFormatter {
    /** The verified chain for the host, leaf first; an unverifiable chain throws. */
    public abstract List verify(String host, List chain);

    /** The app's JSON reader; the set-up (unknown keys allowed) is what its tree reading does. */
    public static AppContainer create(Function1 setUp) {
        return new AppContainer();
    }

    public static AppContainer createClient(Function1 setUp) {
        return create(setUp);
    }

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

    /** A saved password read back; null when it is missing or not in the saved form. */
    public static String decode(String saved) {
        return AppUtils.decodeValue(saved);
    }

    public static String decodeSecret(String saved) {
        return decode(saved);
    }

    /** The title of the programme on now, or null when none is. */
    public static String formatCurrent(List<?> programs) {
        Program current = programAt(programs, System.currentTimeMillis() / 1000);
        return current == null ? null : current.title;
    }

    /** "HH:mm title" of the programme on now and of the one after it; null when none is on. */
    public static String format(List<?> programs) {
        Program current = programAt(programs, System.currentTimeMillis() / 1000);
        if (current == null) {
            return null;
        }
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
        StringBuilder sb = new StringBuilder(time.format(new Date(current.start * 1000)) + " " + current.title);
        Program next = programAt(programs, current.stop);
        if (next != null) {
            sb.append('\n').append(time.format(new Date(next.start * 1000))).append(' ').append(next.title);
        }
        return sb.toString();
    }

    private static Program programAt(List<?> programs, long epochSeconds) {
        for (Object item : programs) {
            Program program = (Program) item;
            if (program.start <= epochSeconds && epochSeconds < program.stop) {
                return program;
            }
        }
        return null;
    }
}
