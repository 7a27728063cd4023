package app.media;

/** Compose foundation stand-in: one grid item of a line, its index, constraints, column, span and spacing. */
public final class LineSpan {
    public final int index;
    public final long constraints;
    public final int column;
    public final int span;
    public final int spacing;

    public LineSpan(int index, long constraints, int column, int span, int spacing) {
        this.index = index;
        this.constraints = constraints;
        this.column = column;
        this.span = span;
        this.spacing = spacing;
    }
}
