/*
 * Immutable holder for one int index, set at construction.
 */
package app.media;

public final class IndexHolder {
    public final int index;
    public IndexHolder(int index) { this.index = index; }
}
