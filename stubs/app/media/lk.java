package app.media;

/** Coroutine part: the context a delayed block runs in. */
public final class lk {
}
