package app.media;

/** Compose runtime stand-in: a URL annotation of a text. */
public final class UrlItem {
    public final String url;

    public UrlItem(String url) {
        this.url = url;
    }
}
