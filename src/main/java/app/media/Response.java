/*
 * Wraps an OkHttp response, copying its code into two equal fields and wrapping its body, when
 * present, in one ResponseBody that both body fields share; success checks, headers and closing go
 * straight to the OkHttp response.
 */
package app.media;

import java.io.Closeable;

/**
 * The response of a {@link Session}; hands on to an OkHttp response. Closing it closes the body.
 */
public class Response implements Closeable {
    public final okhttp3.Response response;
    public final int code;
    public final int statusCode;
    public final ResponseBody body;
    public final ResponseBody responseBody;

    public Response(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.statusCode = code;
        // Both body fields are null when OkHttp gives no body, so callers check before reading.
        this.body = response.body() == null ? null : new ResponseBody(response.body());
        this.responseBody = body;
    }

    public final boolean isSuccessful() {
        return response.isSuccessful();
    }

    public static String headerValue(String name, Response response) {
        return response.response.header(name);
    }

    @Override
    public final void close() {
        response.close();
    }
}
