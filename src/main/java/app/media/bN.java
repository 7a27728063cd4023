package app.media;

/**
 * An {@link HttpClient} whose builder can set the resolver.
 */
public final class bN extends HttpClient {
    public bN(aN builder) {
        super(builder);
    }

    public final aN a() {
        return new aN(base);
    }
}
