package app.media;

/**
 * Disposes a key's content in a SaveableStateHolder: the key stops being live and, if it may
 * still save, its registry's values are saved for when the key comes back. A key's registry here
 * only checks values (RegistryHolder) and holds none, so what is saved is empty: the key's entry
 * is dropped, as an empty save drops it.
 */
public final class ValueEntry implements kotlin.jvm.functions.Function0<Object> {
    private final RegistryHolder registryHolder;
    private final SaveableStateHolder holder;
    private final Object key;

    public ValueEntry(RegistryHolder registryHolder, SaveableStateHolder holder, Object key) {
        this.registryHolder = registryHolder;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public Object invoke() {
        holder.savedValues.remove(key);
        if (registryHolder.shouldSave) {
            holder.restoredValues.remove(key);
        }
        return UnitObject.INSTANCE;
    }
}
