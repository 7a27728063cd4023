package app.media;

import android.graphics.Insets;

/** androidx Insets stand-in: holds platform insets. */
public class InsetsHolder {
    private final Insets insets;

    public InsetsHolder(Insets insets) {
        this.insets = insets;
    }

    public Insets getInsets() {
        return insets;
    }
}
