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
        restartOnly(context, marker5, i, 0);
    }

    /** A composable with no content: its restart scope calls it again through DispatchFunction. */
    static void restartOnly(Object receiver, Marker5 marker5, int i, int arity) {
        ComposerImpl impl = (ComposerImpl) marker5;
        impl.startRestartGroup(0);
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction(receiver, i, arity);
        }
    }
}
