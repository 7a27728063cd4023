package app.media;

/** Compose runtime stand-in: one subcomposed slot's state; f says whether its reusable content is active. */
public final class qC {
    public final ObservableValue<Boolean> f = new ObservableValue<>(Boolean.TRUE);
}
