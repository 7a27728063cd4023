package app.media;

import okhttp3.MediaType;

/**
 * A content type; hands on to OkHttp's MediaType.
 */
public final class MediaTypes {
    /** The form of "type/subtype". */
    public static final java.util.regex.Pattern c = java.util.regex.Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final MediaType mediaType;

    public MediaTypes(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The charset the type declares, or the default given. */
    public java.nio.charset.Charset a(java.nio.charset.Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
