/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** Live playback settings of a media item: the target offset from the live edge. */
public class LiveConfig {
    public final long targetOffsetMs;

    public LiveConfig(LiveConfigBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
    }

    public LiveConfigBuilder buildUpon() {
        LiveConfigBuilder builder = new LiveConfigBuilder();
        builder.targetOffsetMs = targetOffsetMs;
        return builder;
    }
}
