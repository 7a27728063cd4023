/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** Playlist order; the stand-in keeps items in their given order. */
public final class ShuffleOrder {
    public final int length;

    public ShuffleOrder(int length) {
        this.length = length;
    }

    public ShuffleOrder cloneAndInsert(int count) {
        return new ShuffleOrder(length + count);
    }
}
