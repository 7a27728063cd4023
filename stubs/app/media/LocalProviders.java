package app.media;

/** Compose runtime stand-in: CompositionLocalProvider, content composed seeing the provided value. */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedValue provided, Object content, Object composerArg, int changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startProvider(provided.key, provided.value);
        ContentLambda.callN(content, composer, (changed >> 3) & 14);
        composer.endProvider();
    }
}
