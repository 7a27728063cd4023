/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** The player type the app loads URLs into; PlayerWrapper is the one implementation. */
public interface ExoPlayer extends Player {
}
