package app.media;

/** Compose runtime stand-in: the scope a DisposableEffect's effect runs in. */
public class EffectScope {
}
