// Compose stand-in: animateDpAsState (a) and animateFloatAsState (b) under their shortened names.
// With no frames to animate over, the state takes the target at once.
package app.media;

public final class Y3 {
    private Y3() {
    }

    public static ValueState a(float targetDp, String label, Marker5 composer) {
        return Animations.target(new hm(targetDp), composer);
    }

    public static ValueState b(float target, String label, Marker5 composer) {
        return Animations.animateFloat(target, label, composer);
    }
}
