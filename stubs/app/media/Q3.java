package app.media;

/** Compose runtime stand-in: the node setter under its shortened name; F is the one-cell span of lazy grid items. */
public class Q3 extends ComposeSetter {
    public static final Q3 F = new Q3(ComposeSetter.BLOCK);

    public Q3(int kind) {
        super(kind);
    }
}
