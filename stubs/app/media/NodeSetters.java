package app.media;

/** Compose runtime stand-in: the layout node factory and setters. */
public final class NodeSetters {
    public static final Hf CONSTRUCTOR = new Hf();
    public static final ComposeSetter SET_MEASURE_POLICY = new ComposeSetter(ComposeSetter.MEASURE_POLICY);
    public static final ComposeSetter SET_LOCAL_MAP = new ComposeSetter(ComposeSetter.LOCALS);
    public static final ComposeSetter SET_KEY_HASH = new ComposeSetter(ComposeSetter.KEY_HASH);
    public static final ComposeSetter SET_MODIFIER = new ComposeSetter(ComposeSetter.MODIFIER);
    public static final ComposeSetter SET_BLOCK = new ComposeSetter(ComposeSetter.BLOCK);

    private NodeSetters() {
    }
}
