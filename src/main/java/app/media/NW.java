package app.media;

/** An HTTP response: the app's {@link Response} under the name its callbacks use. */
public final class NW extends Response {
    public NW(okhttp3.Response response) {
        super(response);
    }
}
