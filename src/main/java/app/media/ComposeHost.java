package app.media;

/**
 * Hosts a screen's content: it composes the content with the composer.
 */
public final class ComposeHost {
    private ComposeHost() {
    }

    public static void render(ContentLambda content, Marker5 composer, int changed) {
        content.invoke(composer, changed & 14);
    }
}
