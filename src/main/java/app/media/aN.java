package app.media;

import okhttp3.OkHttpClient;

/**
 * An {@link HttpClientBuilder} that can also set the resolver.
 */
public final class aN extends HttpClientBuilder {
    public aN(OkHttpClient client) {
        super(client);
    }

    public final aN c(HostResolver dns) {
        builder.dns(dns);
        return this;
    }
}
