package app.media;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSource;

/**
 * The body of a {@link Response}; hands on to the OkHttp body, read once.
 */
public class ResponseBody extends okhttp3.ResponseBody {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    @Override
    public final MediaType contentType() {
        return body.contentType();
    }

    @Override
    public final long contentLength() {
        return body.contentLength();
    }

    @Override
    public final BufferedSource source() {
        return body.source();
    }

    public final String k() throws IOException {
        return string();
    }
}
