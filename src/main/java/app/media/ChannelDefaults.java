/*
 * Reads the default channel buffer size once from a system property, defaulting to 64, allowed
 * range 1 to 2147483646.
 */
package app.media;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int defaultBuffer = (int) SystemPropertyReader.readLong("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
}
