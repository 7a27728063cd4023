package app.media;

/**
 * LaunchedEffect with one, two, three or any number of keys, and loads remembered by their keys.
 */
public final class Effects {
    /** The "because you watched" row shown last, and the key it was made for. */
    public static String becauseCacheKey;
    public static BecauseRow becauseCacheRow;

    private Effects() {
    }

    public static void launchedEffect(Object key, Marker5 composer, Object block) {
        ComposeEffects.launched((ComposerImpl) composer, new Object[]{key}, block);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, Marker5 composer) {
        ComposeEffects.launched((ComposerImpl) composer, new Object[]{key1, key2}, block);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Object block, Marker5 composer) {
        ComposeEffects.launched((ComposerImpl) composer, new Object[]{key1, key2, key3}, block);
    }

    public static void launchedEffectKeys(Object[] keys, Object block, Marker5 composer) {
        ComposeEffects.launched((ComposerImpl) composer, keys, block);
    }

    /**
     * Starts the loader once per set of keys (a new set cancels the last load) and gives the
     * load's state; the screen composes again when it changes.
     */
    public static AsyncResult rememberAsync(Object[] keys, Ls loader, Marker5 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(-1411240);
        Object state = c.rememberedValue();
        if (state == ComposerImpl.EMPTY) {
            state = new ObservableValue<>(AsyncValue.LOADING);
            c.updateRememberedValue(state);
        }
        c.endReplaceGroup();
        ComposeEffects.launched(c, keys, new AsyncLoad(loader, (MutableState) state, null));
        return new AsyncResult((AsyncValue) ((MutableState) state).getValue());
    }

    /** A comparator by the first key, then the second (each an Ls giving a comparable value). */
    public static java.util.Comparator compareByKeys(Ls first, Ls second) {
        return (a, b) -> {
            int order = compare(first.a(a), first.a(b));
            return order != 0 ? order : compare(second.a(a), second.a(b));
        };
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable) a).compareTo(b);
    }
}
