package app.media;

/** Compose runtime stand-in: a row or column measure policy under another name. */
public class RowPolicy extends RowMeasurePolicy {
    public RowPolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
