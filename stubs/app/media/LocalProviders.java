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

    /** CompositionLocalProvider of several values: content sees them all. */
    public static void provideAll(ProvidedValue[] provided, Object content, Object composerArg, int changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Real Compose starts all values in one startProviders call; this stub nests one provider
        // per value.
        for (ProvidedValue value : provided) {
            composer.startProvider(value.key, value.value);
        }
        ContentLambda.callN(content, composer, (changed >> 3) & 14);
        for (int i = 0; i < provided.length; i++) {
            composer.endProvider();
        }
    }
}
