package app.media;

/** Player engine stand-in part: the error of a failed load. */
public final class LoadErrorInfo {
    public final Object exception;

    public LoadErrorInfo(Object exception) {
        this.exception = exception;
    }
}
