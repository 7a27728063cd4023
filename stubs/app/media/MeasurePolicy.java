package app.media;

import java.util.Arrays;

/** Compose runtime stand-in: a layout's measure policy (box, row, column with arrangement and alignment), kept as data. */
public class MeasurePolicy {
    public final String kind;
    public final Object[] args;

    public MeasurePolicy(String kind, Object... args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public String toString() {
        return kind + Arrays.toString(args);
    }
}
