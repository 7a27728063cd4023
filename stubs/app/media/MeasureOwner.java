package app.media;

/** Compose text stand-in: a text link, giving its styles. */
public interface MeasureOwner {
    ModifierNode getState();
}
