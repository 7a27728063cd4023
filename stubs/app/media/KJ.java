package app.media;

/** Compose runtime stand-in: the modifier under its shortened name (n is then). */
public interface KJ extends UiModifier {
    default KJ n(KJ other) {
        return then(other);
    }
}
