package app.media;

/**
 * A one-argument callback of a modifier (focus changed, key, layer, drawing).
 */
public interface UnaryCallback extends Ls {
}
