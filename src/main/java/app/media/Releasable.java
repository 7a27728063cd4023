/*
 * Single-method contract; implementers decide what release frees.
 */
package app.media;

public interface Releasable {
    void release();
}
