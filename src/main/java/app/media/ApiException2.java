package app.media;

import java.io.IOException;

/**
 * An I/O failure with the code of the step that failed.
 */
public class ApiException2 extends IOException {
    public final int code;

    public ApiException2(String message, IOException cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
