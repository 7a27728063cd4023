package app.media;

/** Compose text stand-in: the text being built; its renderer applies a style to a range of it. */
public final class Measurement {
    public final Renderer renderer;

    public Measurement(Renderer renderer) {
        this.renderer = renderer;
    }

    public interface Renderer {
        void render(Style style, int start, int end);
    }
}
