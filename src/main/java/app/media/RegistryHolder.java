package app.media;

/**
 * The registry one content key of a SaveableStateHolder gives its content. Its values can be saved
 * when the holder's parent registry (validator) allows them, or when there is none.
 */
public final class RegistryHolder {
    public boolean shouldSave = true;
    public final KeyValidator registry;

    public RegistryHolder(SaveableStateHolder holder, Object key) {
        this.registry = value -> holder.validator == null || holder.validator.canBeSaved(value);
    }
}
