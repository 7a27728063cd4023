package app.media;

/** Compose runtime stand-in: the layout node's companion under another name (its factory and setters are NodeSetters). */
public final class ComposeCompanion {
    public static final ComposeCompanion Companion = new ComposeCompanion();
    public static final ComposeCompanion INSTANCE = Companion;
    public static final ComposeCompanion COMPANION = Companion;

    private ComposeCompanion() {
    }
}
