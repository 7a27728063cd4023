package app.media;

/**
 * LaunchedEffect with one, two, three or any number of keys.
 */
public final class Effects {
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
}
