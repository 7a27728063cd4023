/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** Watches for the audio output becoming noisy (headphones unplugged) while registered. */
public final class NoisyAudioManager {
    public boolean registered;
}
