package app.media;

/** Small helpers of the layout code. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** A composable that DispatchFunction restarts with a JsonSource (see Trie). */
    public static void showSource(JsonSource source, Marker5 marker5, int i) {
        Trie.restartOnly(marker5);
    }

    /**
     * The composable that shows a data source, as its restart lambda (DispatchFunction case 3)
     * calls it. A source carries nothing to show, so its group stays empty.
     */
    public static void showSource(JsonSource source, Object composer, int flags) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(0x5e0);
        c.endRestartGroup();
    }
}
