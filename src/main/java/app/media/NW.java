package app.media;

import java.io.Closeable;

/** An HTTP response: OkHttp's, with its status code and body. */
public final class NW implements Closeable {
    public final okhttp3.Response response;
    public final int g;
    public final Cy o;

    public NW(okhttp3.Response response) {
        this.response = response;
        this.g = response.code();
        this.o = response.body() == null ? null : new Cy(response.body());
    }

    /** True for a 2xx status. */
    public final boolean c() {
        return response.isSuccessful();
    }

    @Override
    public final void close() {
        response.close();
    }
}
