package app.media;

import android.content.Context;

/** Holds a composable that DispatchFunction restarts with a Context; the first commit gives it no content. */
public final class Trie {
    private Trie() {
    }

    public static void show(Context context, Marker5 marker5, int i) {
        ComposerImpl impl = (ComposerImpl) marker5;
        impl.startRestartGroup(0);
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction(context, i, 0);
        }
    }
}
