package app.media;

import android.text.StaticLayout;

/** Text layout stand-in piece: applies the platform line-break setting to a layout builder. */
public final class LineBreakApi {
    private LineBreakApi() {
    }

    /** Uses the fallback line spacing of the platform when z is set. */
    public static void apply(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }
}
