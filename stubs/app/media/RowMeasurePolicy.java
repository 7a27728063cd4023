package app.media;

/** Compose runtime stand-in: a row or column measure policy. */
public class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
