package app.media;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's JSON reader: text into the app's own tree, and the tree of a JSON document fetched by
 * URL.
 */
public final class AppContainer {
    public final JsonElement parse(String text) {
        return new TreeReader(text).read();
    }

    /** GETs url and reads its body; a status other than 2xx throws IOException. */
    public final JsonElement request(String url) throws IOException {
        Request request = new Request.Builder().url(url).header("Cache-Control", "no-cache").build();
        try (Response response = RetrofitClient.INSTANCE.getClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return parse(response.body().string());
        }
    }
}
