/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** One period of a timeline; the stand-in's periods are whole media items. */
public final class TimelinePeriod {
    public Object uid;
    public int windowIndex;
}
