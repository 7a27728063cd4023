/*
 * Builds a request through OkHttp's request builder, either with chained calls (url, header) or
 * with setters that return nothing; build wraps the result in the app's Request.
 */
package app.media;

import okhttp3.RequestBody;

/**
 * Builds a {@link Request}; hands on to OkHttp's request builder.
 */
public class HttpRequestBuilder {
    public final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public final HttpRequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    /**
     * Replaces any earlier value of the same header name, as OkHttp's header does.
     */
    public final HttpRequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public final void setUrl(String url) {
        builder.url(url);
    }

    public final void setHeader(String name, String value) {
        builder.header(name, value);
    }

    public final void setMethod(String method, RequestBody body) {
        builder.method(method, body);
    }

    public final Request build() {
        return new Request(builder.build());
    }
}
