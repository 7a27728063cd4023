package app.media;

/** A span of text: where it starts and its weight. */
public class Span {
    public int start;
    public float weight;
}
