/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

public final class PlaybackParams {
    public static final PlaybackParams DEFAULT = new PlaybackParams(1f);

    public final float speed;

    public PlaybackParams(float speed) {
        this.speed = speed;
    }
}
