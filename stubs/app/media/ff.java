// Compose stand-in: the layout node's companion under its shortened name (b; its setters are ef).
package app.media;

public final class ff {
    public static final ff b = new ff();

    private ff() {
    }
}
