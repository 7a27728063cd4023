package app.media;

/** Compose runtime stand-in: a lazy layout's saveable state holder; b holds the holder it wraps. */
public final class hE {
    public final ObservableValue<Object> b = new ObservableValue<>(null);
}
