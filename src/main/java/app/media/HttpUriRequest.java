package app.media;

/** The loading of one http or https URI: its address, options, client, cache and whether the cache is used. */
public final class HttpUriRequest implements SessionHandle {
    public final String url;
    public final ContextHolder options;
    public final ClientProvider clientProvider;
    public final CacheProvider cacheProvider;
    public final boolean useCache;

    public HttpUriRequest(String url, ContextHolder options, ClientProvider clientProvider, CacheProvider cacheProvider, boolean useCache) {
        this.url = url;
        this.options = options;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.useCache = useCache;
    }
}
