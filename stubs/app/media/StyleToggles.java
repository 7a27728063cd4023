package app.media;

/** Compose text stand-in: a link's interaction bits (1 focused, 2 hovered, 4 pressed). */
public final class StyleToggles {
    public final IntValueState state;

    public StyleToggles(IntValueState state) {
        this.state = state;
    }
}
