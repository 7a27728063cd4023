package app.media;

/** Compose runtime stand-in: another name of the one composer (ComposerImpl). */
public class UiComposerImpl extends ComposerImpl {
}
