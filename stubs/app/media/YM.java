package app.media;

/** Coroutine dispatcher part: runs a block after a delay; the handle cancels it. */
public interface YM {
    jO j(long delayMillis, XB block, lk context);
}
