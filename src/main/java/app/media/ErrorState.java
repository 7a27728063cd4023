package app.media;

/** The update failed, with the message to show. */
public final class ErrorState implements PermissionResult {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
