/*
 * Immutable record of a text block with first and last int positions; the constructor does not
 * check their order.
 */
package app.media;

public final class PositionedRange {
    public final TextBlock source;

    public final int first;
    public final int last;

    public PositionedRange(TextBlock textBlock, int i, int i2) {
        this.source = textBlock;
        this.first = i;
        this.last = i2;
    }
}
