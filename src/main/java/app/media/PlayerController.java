/*
 * Adds a prepare, start, stop, reset and release lifecycle to PlayerBase.
 */
package app.media;

public interface PlayerController extends PlayerBase {
    boolean isPrepared();

    void release();

    void reset();

    void prepare(PlayerInput input, PlayerOutput output, long positionMs);

    void start();

    void stop();
}
