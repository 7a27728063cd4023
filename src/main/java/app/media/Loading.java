package app.media;

/** A load still running. */
public final class Loading implements ResultState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }
}
