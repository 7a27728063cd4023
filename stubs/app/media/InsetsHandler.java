package app.media;

/** The insets listener under the name WindowInsetsApplier casts it to. */
public interface InsetsHandler extends InsetsListener {
}
