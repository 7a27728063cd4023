/*
 * Serializes a duration value as an ISO-8601 string such as PT1H30M and parses such strings back.
 * It describes itself to kotlinx.serialization as a string primitive. A parse failure is rethrown
 * with the offending text in its message.
 */
package app.media;

import kotlin.time.DurationUnit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DurationIsoSerializer implements KSerializer {
    public static final DurationIsoSerializer INSTANCE = new DurationIsoSerializer();
    public static final SerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        int marker = DurationValue.companionMarker;
        String text = decoder.decodeString();
        Checks.checkParam(text, "value");
        try {
            // A parse error becomes an IllegalArgumentException that quotes the text and keeps the
            // original error as its cause.
            return new DurationValue(EpgFormatter.parseIsoDuration(text));
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(StringBuilders.concat3("Invalid ISO duration string format: '", text, "'."), e);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long absolute;
        long raw = ((DurationValue) value).rawValue;
        int marker = DurationValue.companionMarker;
        StringBuilder sb = new StringBuilder();
        // The sign goes before PT, so minus ninety minutes prints -PT1H30M.
        if (raw < 0) {
            sb.append('-');
        }
        sb.append("PT");
        if (raw < 0) {
            // negate while keeping the unit flag in the lowest bit
            absolute = ((-(raw >> 1)) << 1) + ((int) raw & 1);
            int defaults = DurationDefaults.value;
        } else {
            absolute = raw;
        }
        long hours = DurationValue.inWholeUnits(absolute, DurationUnit.HOURS);
        // Minutes and seconds are remainders within the next larger unit, and both read 0 for an
        // infinite value.
        int minutes = DurationValue.isInfinite(absolute) ? 0 : (int) (DurationValue.inWholeUnits(absolute, DurationUnit.MINUTES) % 60);
        int seconds = DurationValue.isInfinite(absolute) ? 0 : (int) (DurationValue.inWholeUnits(absolute, DurationUnit.SECONDS) % 60);
        int nanos = DurationValue.nanosecondsComponent(absolute);
        // An infinite duration prints a fixed large hour count in place of its real hours.
        if (DurationValue.isInfinite(raw)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0;
        boolean hasSeconds = seconds != 0 || nanos != 0;
        // Minutes are also written when both hours and seconds are present, so one hour and five
        // seconds gives PT1H0M5S.
        boolean hasMinutes = minutes != 0 || (hasSeconds && hasHours);
        if (hasHours) {
            sb.append(hours);
            sb.append('H');
        }
        if (hasMinutes) {
            sb.append(minutes);
            sb.append('M');
        }
        // Seconds are written when nonzero or when nothing else was written, so a zero duration
        // gives PT0S; appendFractional receives the seconds, the nanoseconds and a width of 9.
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            DurationValue.appendFractional(sb, seconds, nanos, 9, "S", true);
        }
        String result = sb.toString();
        Checks.checkNotNullValue(result, "toString(...)");
        encoder.encodeString(result);
    }
}
