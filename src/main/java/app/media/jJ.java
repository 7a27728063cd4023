package app.media;

import kotlin.ResultKt;
import okhttp3.MediaType;

/** Result helpers (wrap a caught exception as a value, rethrow a failed one) and media types. */
public final class jJ {
    private jJ() {
    }

    public static Object g(Throwable exception) {
        return new RW(exception);
    }

    /** Throws the exception of a failed result, whether it is ours or Kotlin's. */
    public static void s(Object result) {
        if (result instanceof RW) {
            throw sneaky(((RW) result).a);
        }
        ResultKt.throwOnFailure(result);
    }

    /** The media type written in text, as "application/json; charset=utf-8"; malformed text throws. */
    public static MediaTypes j(String text) {
        return new MediaTypes(MediaType.get(text));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
