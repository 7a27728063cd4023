package app.media;

/** Compose runtime stand-in: the node a modifier element creates; this stand-in keeps elements as data, so it holds only its element. */
public class JJ {
    public AbstractModifier element;
}
