package app.media;

/** Holds a composable that DispatchFunction restarts with a Modifier; the first commit gives it no content. */
public final class MarshallingUtils {
    private MarshallingUtils() {
    }

    public static void showModifier(Modifier modifier, Marker5 marker5, int i) {
        ComposerImpl impl = (ComposerImpl) marker5;
        impl.startRestartGroup(0);
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction(modifier, i, 5);
        }
    }
}
