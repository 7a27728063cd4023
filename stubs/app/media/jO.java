package app.media;

/** Coroutine part: a handle that cancels what it was given for. */
public interface jO {
    void dispose();
}
