package app.media;

/**
 * Disposes a key's content in a SaveableStateHolder: the key stops being live and its registry's
 * values are saved for when the key comes back.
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
        registryHolder.saveTo(holder.registry);
        return UnitObject.INSTANCE;
    }
}
