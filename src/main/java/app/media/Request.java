package app.media;

/**
 * An HTTP request of the app's own layer; it hands on to an OkHttp request.
 */
public class Request {
    public final okhttp3.Request request;
    public final ParsedUrl url;

    /**
     * R8 also merged a scroll state into this class: the function that consumes a scroll delta, and
     * the states that tell whether the last delta went forward or back.
     */
    public Object method;
    public Object positive;
    public Object negative;

    public Request(okhttp3.Request request) {
        this.request = request;
        this.url = new ParsedUrl(request.url());
    }
}
