package app.media;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * A duration as Kotlin stores it in one long: the amount shifted left by one, with the low bit
 * 0 for nanoseconds and 1 for milliseconds. Plus or minus infinity is the largest millisecond
 * amount.
 */
public final class DurationValue {
    public static final int companionMarker = 0;
    static final long MAX_NANOS = 4611686018426999999L;
    static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    static final long INFINITE = (MAX_MILLIS << 1) + 1;
    static final long NEG_INFINITE = (-MAX_MILLIS << 1) + 1;

    public final long rawValue;

    public DurationValue(long rawValue) {
        this.rawValue = rawValue;
    }

    /** The raw value of a duration of this many nanoseconds, kept in milliseconds when too large. */
    static long ofNanos(long seconds, int nanos) {
        if (Math.abs(seconds) < MAX_NANOS / 1_000_000_000L) {
            return (seconds * 1_000_000_000L + nanos) << 1;
        }
        long millis;
        try {
            millis = Math.addExact(Math.multiplyExact(seconds, 1000L), nanos / 1_000_000);
        } catch (ArithmeticException e) {
            millis = seconds < 0 ? -MAX_MILLIS : MAX_MILLIS;
        }
        return (Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)) << 1) + 1;
    }

    public static boolean isInfinite(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    public static long inWholeUnits(long raw, DurationUnit unit) {
        if (raw == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (raw == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        return DurationUnitKt.convertDurationUnit(raw >> 1, (raw & 1) == 1 ? DurationUnit.MILLISECONDS : DurationUnit.NANOSECONDS, unit);
    }

    public static int nanosecondsComponent(long raw) {
        if (isInfinite(raw)) {
            return 0;
        }
        long value = raw >> 1;
        return (int) ((raw & 1) == 1 ? (value % 1_000) * 1_000_000 : value % 1_000_000_000);
    }

    /** Appends "whole.fraction" and the unit; the fraction drops trailing zeros in groups of three. */
    public static void appendFractional(StringBuilder sb, int whole, int fractional, int width, String unit, boolean isoZeroes) {
        sb.append(whole);
        if (fractional != 0) {
            sb.append('.');
            String digits = String.format("%0" + width + "d", fractional);
            int nonZero = width;
            while (nonZero > 0 && digits.charAt(nonZero - 1) == '0') {
                nonZero--;
            }
            sb.append(digits, 0, !isoZeroes && nonZero < 3 ? nonZero : (nonZero + 2) / 3 * 3);
        }
        sb.append(unit);
    }
}
