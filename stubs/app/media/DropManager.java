package app.media;

/** Compose UI stand-in: the owner's drag and drop manager. */
public interface DropManager {
}
