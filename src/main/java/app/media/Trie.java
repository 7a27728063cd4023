package app.media;

import android.content.Context;

/**
 * Holds a composable that DispatchFunction restarts with a Context; the first commit gives it (and
 * its siblings MarshallingUtils.showModifier and LayoutHelpers.showSource) no content.
 */
public final class Trie {
    private Trie() {
    }

    public static void show(Context context, Marker5 marker5, int i) {
        restartOnly(marker5);
    }

    /** A composable with no content: an empty restart group. */
    static void restartOnly(Marker5 marker5) {
        ComposerImpl impl = (ComposerImpl) marker5;
        impl.startRestartGroup(0);
        impl.endRestartGroup();
    }
}
