package app.media;

/** androidx arch-core stand-in: an entry of a linked map that its iterators walk; f the next entry, g the previous. */
public class jY {
    public jY f;
    public jY g;
}
