/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** The part of a media item to play; by default all of it. */
public class ClippingConfig {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClippingConfig(ClippingBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
