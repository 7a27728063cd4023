/*
 * Holds one ScaleFlow in a final field set at construction.
 */
package app.media;

public final class SourceHolder {
    public final ScaleFlow target;

    public SourceHolder(ScaleFlow target) {
        this.target = target;
    }
}
