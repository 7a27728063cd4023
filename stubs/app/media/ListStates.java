package app.media;

/** Compose runtime stand-in: rememberLazyListState. */
public final class ListStates {
    private ListStates() {
    }

    /**
     * Plain remember, not Compose's rememberSaveable; scroll offset always 0.
     */
    public static ListState remember(int initialIndex, Marker5 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(-3);
        Object state = c.rememberedValue();
        if (state == ComposerImpl.EMPTY) {
            state = new ListState(initialIndex, 0);
            c.updateRememberedValue(state);
        }
        c.endReplaceGroup();
        return (ListState) state;
    }
}
