package app.media;

import okhttp3.HttpUrl;

/**
 * A parsed http or https URL; hands on to OkHttp's HttpUrl.
 */
public final class ParsedUrl {
    public final HttpUrl httpUrl;
    public final String host;

    public ParsedUrl(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.host = httpUrl.host();
    }

    public final String redact() {
        return httpUrl.redact();
    }

    @Override
    public final String toString() {
        return httpUrl.toString();
    }
}
