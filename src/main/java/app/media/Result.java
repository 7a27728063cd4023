package app.media;

import kotlin.ResultKt;

/**
 * The state of an image load; also the home of the Kotlin result helpers the Java callers use.
 */
public abstract class Result {
    public abstract Painter getPainter();

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed Kotlin result carrying the exception, as a continuation is resumed with it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
