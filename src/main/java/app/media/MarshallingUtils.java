package app.media;

/** Holds a composable that DispatchFunction restarts with a Modifier (see Trie). */
public final class MarshallingUtils {
    private MarshallingUtils() {
    }

    public static void showModifier(Modifier modifier, Marker5 marker5, int i) {
        Trie.restartOnly(marker5);
    }
}
