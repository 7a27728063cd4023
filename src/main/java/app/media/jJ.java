package app.media;

import kotlin.ResultKt;

/** Result helpers: wrap a caught exception as a value, and rethrow a failed one. */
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
