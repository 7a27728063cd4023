package app.media;

/** An HTTP response body: the app's {@link ResponseBody} under another name. */
public final class Cy extends ResponseBody {
    public Cy(okhttp3.ResponseBody body) {
        super(body);
    }
}
