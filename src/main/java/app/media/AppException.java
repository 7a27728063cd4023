package app.media;

/**
 * A failure with the code of the step that failed.
 */
public class AppException extends Exception {
    public final int code;

    public AppException(String message, Exception cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
