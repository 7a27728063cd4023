package app.media;

/**
 * Why an image could not be loaded.
 */
public final class ErrorInfo {
    public final Throwable throwable;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
    }
}
