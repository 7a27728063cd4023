package app.media;

/** Compose runtime stand-in: the layout node factory under its shortened name. */
public class Hf {
    public ComposeNode create() {
        return new LayoutNodeRef(3);
    }
}
