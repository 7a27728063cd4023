// Compose stand-in: the alignments the rail items use, kept as data.
package app.media;

public final class Alignment {
    public static final o1 centerStart = new o1("centerStart");
    public static final o1 centerVertically = o1.u;

    private Alignment() {
    }
}
