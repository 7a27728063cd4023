// Compose stand-in: colours under another name (see ComposeColor).
package app.media;

public final class Colors {
    public static final long black = ComposeColor.Black;

    private Colors() {
    }
}
