package app.media;

/** Compose runtime stand-in: the composition local of the saveable state registry (none by default). */
public final class SaveableLocals {
    public static final CompositionLocalKey LOCAL_REGISTRY = new CompositionLocalKey((Js) () -> null);

    private SaveableLocals() {
    }
}
