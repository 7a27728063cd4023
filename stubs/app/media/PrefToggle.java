package app.media;

/** Compose runtime stand-in: the observable state under the name the settings and view model use. */
public interface PrefToggle<T> extends MutableState<T> {
}
