package app.media;

/**
 * A media request answered with a status that is not a success.
 */
public final class HttpError extends HttpStatusException {
    public HttpError(int responseCode) {
        super(responseCode, "Response code: " + responseCode);
    }
}
