package app.media;

import java.io.IOException;

/**
 * An HTTP answer whose status is not a success.
 */
public class HttpStatusException extends IOException {
    public final int code;
    public final int responseCode;

    public HttpStatusException(int code, String message) {
        super(message);
        this.code = code;
        this.responseCode = code;
    }
}
