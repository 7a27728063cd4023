package app.media;

import java.io.Closeable;
import java.io.InputStream;

/** An HTTP response body: OkHttp's. */
public final class Cy implements Closeable {
    public final okhttp3.ResponseBody body;

    public Cy(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** The announced length, or -1 when unknown. */
    public final long c() {
        return body.contentLength();
    }

    /** The body's source; B() reads it as a stream. */
    public final Cy j() {
        return this;
    }

    public final InputStream B() {
        return body.byteStream();
    }

    @Override
    public final void close() {
        body.close();
    }
}
