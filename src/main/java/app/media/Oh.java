package app.media;

import android.text.TextPaint;

/** Argument and state checks, closing with a pending error, and paint alpha. */
public final class Oh {
    private Oh() {
    }

    public static void k(boolean argumentValid) {
        if (!argumentValid) {
            throw new IllegalArgumentException();
        }
    }

    public static void o(boolean stateValid) {
        if (!stateValid) {
            throw new IllegalStateException();
        }
    }

    public static void s(AutoCloseable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }

    /** Sets the paint's alpha from a 0..1 fraction; NaN leaves it as it is. */
    public static void P(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }
}
