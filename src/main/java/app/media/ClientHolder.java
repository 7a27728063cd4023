package app.media;

/**
 * An {@link HttpClient} under the name some callers hold it by.
 */
public class ClientHolder extends HttpClient {
    public ClientHolder(HttpClientBuilder builder) {
        super(builder);
    }

    public final Session prepare(app.media.Request request) {
        return newCall(request);
    }
}
