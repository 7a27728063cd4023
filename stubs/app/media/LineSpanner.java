package app.media;

/** Compose foundation stand-in: makes a grid item of a line (nothing is measured here). */
public interface LineSpanner {
    LineSpan createSpan(int index, long constraints, int column, int span, int spacing);
}
