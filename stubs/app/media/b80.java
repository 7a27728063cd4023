// Compose stand-in: the font family of the hero title under its shortened name (a, serif), kept
// as data.
package app.media;

public final class b80 {
    public static final String a = "serif";

    private b80() {
    }
}
