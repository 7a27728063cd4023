package app.media;

/** Compose runtime stand-in: a composition local; its default comes from a function of no arguments. */
public class LocalKey {
    private final Object defaultFactory;

    public LocalKey(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public Object defaultValue() {
        return ContentLambda.call0(defaultFactory);
    }
}
