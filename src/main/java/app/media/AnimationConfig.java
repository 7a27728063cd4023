package app.media;

/** The settings an AnimationState runs with. */
public interface AnimationConfig {
}
