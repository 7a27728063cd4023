package app.media;

/** Receives the outcome of a call: its value, or the error it failed with. */
public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
