package app.media;

/** What an AnimationState animates. */
public interface AnimationSource {
}
