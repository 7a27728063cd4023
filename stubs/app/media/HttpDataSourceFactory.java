/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

import java.io.IOException;
import java.io.InputStream;

/** Opens a stream's URL through the app's HTTP client and reads its first bytes. */
public final class HttpDataSourceFactory {
    public final HttpClient client;
    public String userAgent;

    public HttpDataSourceFactory(HttpClient client) {
        this.client = client;
    }

    /** Returns the number of bytes read; a refused stream throws HttpError, an unreachable one IOException. */
    public int open(String url) throws IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).header("User-Agent", userAgent == null ? "" : userAgent).build();
        try (Response response = client.newCall(new Request(request)).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpError(response.code);
            }
            InputStream in = response.response.body().byteStream();
            return Math.max(in.read(new byte[8192]), 0);
        }
    }
}
