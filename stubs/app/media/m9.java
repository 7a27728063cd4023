// Compose stand-in: holder of the bring-into-view spec local (a), under its shortened name.
package app.media;

public final class m9 {
    public static final Kf a = new Kf();

    private m9() {
    }
}
