/*
 * Millisecond value with a validity flag. NONE holds Long.MIN_VALUE + 1 and is marked invalid.
 */
package app.media;

public final class Timestamp {
    public static final Timestamp NONE = new Timestamp(-9223372036854775807L, false);
    public final boolean isValid;
    public final long millis;

    public Timestamp(long millis, boolean isValid) {
        this.millis = millis;
        this.isValid = isValid;
    }
}
