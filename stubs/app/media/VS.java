package app.media;

/** Compose runtime stand-in: a pointer input change, its time and position (no pointer reaches a TV host). */
public final class VS {
    public final long uptimeMillis;
    public final long position;

    public VS(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}
