package app.media;

/** Compose runtime stand-in: a node setter, storing one value on the node being built. */
public class ComposeSetter {
    static final int MEASURE_POLICY = 0;
    static final int LOCALS = 1;
    static final int KEY_HASH = 2;
    static final int MODIFIER = 3;
    static final int BLOCK = 4;
    /** The save step of SaveableStateHolder's saver, kept as data: nothing is saved past the process here. */
    public static final ComposeSetter SAVE = new ComposeSetter(5);

    private final int kind;

    public ComposeSetter(int kind) {
        this.kind = kind;
    }

    public void apply(ComposeNode node, Object value) {
        switch (kind) {
            case MEASURE_POLICY:
                node.measurePolicy = value;
                break;
            case LOCALS:
                node.locals = value;
                break;
            case KEY_HASH:
                node.keyHash = (Integer) value;
                break;
            case MODIFIER:
                node.setModifier((UiModifier) value);
                break;
            default:
                ContentLambda.callN(value, node);
                break;
        }
    }
}
