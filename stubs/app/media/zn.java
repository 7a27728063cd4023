// Compose stand-in: easing curves under their shortened names (b, linear), kept as data.
package app.media;

public final class zn {
    public static final zn b = new zn();

    private zn() {
    }
}
