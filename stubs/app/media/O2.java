package app.media;

/** Compose stand-in: the measure policy of inline text content, kept as data. */
public final class O2 extends MeasurePolicy {
    public static final O2 c = new O2();

    private O2() {
        super("inlineContent");
    }
}
