/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

public class LiveConfigBuilder {
    public long targetOffsetMs = -9223372036854775807L;
}
