/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import java.io.IOException;
import java.io.InputStream;

/** Opens a stream's URL through the app's HTTP client and reads its data. */
public final class HttpDataSourceFactory {
    /** The most a stream is read ahead: one that goes past it goes on, as a live stream does. */
    public static final int READ_LIMIT = 1 << 16;
    public final HttpClient client;
    public String userAgent;

    public HttpDataSourceFactory(HttpClient client) {
        this.client = client;
    }

    /** Returns the data read, up to one byte past READ_LIMIT; a refused stream throws HttpError, an unreachable one IOException. */
    public byte[] open(String url) throws IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).header("User-Agent", userAgent == null ? "" : userAgent).build();
        try (Response response = client.newCall(new Request(request)).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpError(response.code);
            }
            InputStream in = response.response.body().byteStream();
            return in.readNBytes(READ_LIMIT + 1);
        }
    }
}
