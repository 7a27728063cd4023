package app.media;

import okhttp3.MediaType;

/**
 * A content type; hands on to OkHttp's MediaType.
 */
public final class MediaTypes {
    public final MediaType mediaType;

    public MediaTypes(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
