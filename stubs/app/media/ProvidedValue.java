package app.media;

/** Compose runtime stand-in: a composition local bound to a value, for LocalProviders.provide. */
public final class ProvidedValue {
    public final Object key;
    public final Object value;

    public ProvidedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
