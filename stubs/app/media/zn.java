// Compose stand-in: easing curves under their shortened names (a, the default curve; b, linear),
// kept as data.
package app.media;

public final class zn {
    public static final zn a = new zn();
    public static final zn b = new zn();

    private zn() {
    }
}
