package app.media;

import android.net.Uri;

/** HLS playlist tracker stand-in part: one variant of a multivariant playlist. */
public final class Variant {
    public final Uri url;

    public Variant(Uri url) {
        this.url = url;
    }
}
