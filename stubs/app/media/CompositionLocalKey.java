package app.media;

/** Compose runtime stand-in: a composition local under another name. */
public class CompositionLocalKey extends LocalKey {
    public CompositionLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
