package app.media;

/** Compose layout stand-in: places a child across a row's or column's axis, within the space it has. */
public abstract class CrossAxisAlignment {
    /** The child's offset in a space of size, in the layout direction. */
    public abstract int align(int size, LayoutDirection layoutDirection);
}
