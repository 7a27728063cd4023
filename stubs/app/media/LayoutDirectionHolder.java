package app.media;

/** Compose UI stand-in: the layout direction a text is measured in. */
public final class LayoutDirectionHolder {
    public final LayoutDirection value;

    public LayoutDirectionHolder(LayoutDirection value) {
        this.value = value;
    }
}
