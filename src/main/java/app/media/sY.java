/*
 * Declares o, v, g and x for implementations; nothing here has behavior.
 */
package app.media;

public interface sY {
    boolean o();

    void v();

    int g(CompositeHolder holder, DecoderInputBuffer buffer, int flags);

    int x(long time);
}
