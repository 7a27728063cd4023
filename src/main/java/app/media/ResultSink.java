/*
 * A Resumable that accepts a delivered value or a failure, and can resume or emit with a
 * three-argument callback.
 */
package app.media;

public interface ResultSink extends Resumable {
    void deliver(Object obj);

    boolean fail(Throwable th);

    void resume(Object obj, TripleArgFunction tripleArgFunction);

    Sentinel2 tryEmit(Object obj, TripleArgFunction tripleArgFunction);
}
