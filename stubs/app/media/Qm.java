package app.media;

import android.graphics.drawable.Drawable;

/** androidx core stand-in: the drawable helper, under its shortened name. */
public final class Qm {
    private Qm() {
    }

    /** Whether the drawable can take a theme. */
    public static boolean b(Drawable drawable) {
        return drawable.canApplyTheme();
    }
}
