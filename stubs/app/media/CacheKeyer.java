package app.media;

/** Image loader stand-in: gives the memory-cache key of a request's data, or null for none. */
public interface CacheKeyer {
    String cacheKey(Object data, ContextHolder options);
}
