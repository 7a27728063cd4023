package app.media;

/** Compose runtime stand-in: a platform font family by name (sans-serif, monospace ...). */
public final class NamedFontFamily {
    public final String name;
    public final String displayName;

    public NamedFontFamily(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }
}
