package app.media;

/** Compose runtime stand-in: the scope a DisposableEffect's block runs in (DisposableEffectScope). */
public interface Ol {
}
