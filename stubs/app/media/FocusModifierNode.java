package app.media;

/** Compose runtime stand-in: a node whose focus state the focus pass sets. */
public interface FocusModifierNode {
    void setFocusState(Ar state);
}
