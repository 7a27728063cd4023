package app.media;

import android.graphics.Insets;
import android.view.WindowInsets;

/** androidx WindowInsetsCompat.Builder stand-in (API 30): hands on to the platform builder. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    /**
     * Gives back the platform builder itself, where the androidx compat builder wraps one.
     */
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    @SuppressWarnings("deprecation")
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
