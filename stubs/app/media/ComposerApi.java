package app.media;

/** Compose runtime stand-in: the one composer object, under the name that converts to all the others. */
public final class ComposerApi extends Composer {
}
