/*
 * Builds cache keys for Uri values: resource URIs get the current night-mode bits appended, and
 * all others use their plain string form.
 */
package app.media;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriCacheKeyer implements CacheKeyer {
    @Override
    public final String cacheKey(Object obj, ContextHolder contextHolder) {
        Uri uri = (Uri) obj;
        // Any scheme other than android.resource, including a null scheme, keys by the full URI
        // string.
        if (!Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            return uri.toString();
        }
        String uriString = String.valueOf(uri);
        // Only resource URIs touch contextHolder, so it must carry a context here; in night mode,
        // uiMode & 48 is 32 and the key ends in -32.
        Configuration configuration = contextHolder.context.getResources().getConfiguration();
        Bitmap.Config config = BitmapDefaults.defaultConfig;
        // Resource keys depend on the night mode bits of the current configuration.
        return uriString + '-' + (configuration.uiMode & 48);
    }
}
