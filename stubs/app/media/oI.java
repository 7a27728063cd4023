package app.media;

/** Compose runtime stand-in: mutableIntStateOf under a shortened name. */
public final class oI {
    private oI() {
    }

    public static MutableIntState E(int value) {
        return new MutableIntState(value);
    }
}
