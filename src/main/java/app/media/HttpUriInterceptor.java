/*
 * SessionFactory that turns an http or https Uri into an HttpUriRequest carrying the stored client
 * provider, cache provider and cache flag.
 */
package app.media;

import android.net.Uri;

import app.media.gA;

public final class HttpUriInterceptor implements SessionFactory
{
    public final Object clientProvider;
    public final CacheProvider cacheProvider;
    public final boolean useCache;
    
    public HttpUriInterceptor(final ClientProvider clientProvider, final CacheProvider cacheProvider, final boolean useCache) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.useCache = useCache;
    }
    
    @Override
    public final SessionHandle create(final Object o, final ContextHolder contextHolder) {
        final Uri uri = (Uri)o;
        // A request is built only when gA.M holds for "http" or "https"; other schemes such as
        // "file" get null, and for a match the full Uri string is passed on.
        if (!gA.M(uri.getScheme(), "http")) {
            if (!gA.M(uri.getScheme(), "https")) {
                return null;
            }
        }
        return new HttpUriRequest(uri.toString(), contextHolder, (ClientProvider)this.clientProvider, this.cacheProvider, this.useCache);
    }
}
