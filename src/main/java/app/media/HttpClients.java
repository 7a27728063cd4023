package app.media;

/** The HTTP client of the backend's config calls. */
public final class HttpClients {
    public static HttpClient client = new HttpClient(new HttpClientBuilder());

    private HttpClients() {
    }
}
