package app.media;

/** An HTTP response: the app's {@link Response} under the name its callbacks use, status as g and body as o. */
public final class NW extends Response {
    public final int g;
    public final Cy o;

    public NW(okhttp3.Response response) {
        super(response);
        this.g = code;
        this.o = response.body() == null ? null : new Cy(response.body());
    }
}
