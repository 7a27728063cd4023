package app.media;

/** Compose runtime stand-in: the layout node factory and setters. */
public final class NodeSetters {
    public static final Hf CONSTRUCTOR = new Hf();
    public static final Q3 SET_MEASURE_POLICY = new Q3(ComposeSetter.MEASURE_POLICY);
    public static final Q3 SET_LOCAL_MAP = new Q3(ComposeSetter.LOCALS);
    public static final Q3 SET_KEY_HASH = new Q3(ComposeSetter.KEY_HASH);
    public static final Q3 SET_MODIFIER = new Q3(ComposeSetter.MODIFIER);
    public static final Q3 SET_BLOCK = new Q3(ComposeSetter.BLOCK);

    private NodeSetters() {
    }
}
