/*
 * Unchecked Error subclass that carries only a message.
 */
package app.media;

public final class PlayerError extends Error {
    public PlayerError(String message) {
        super(message);
    }
}
