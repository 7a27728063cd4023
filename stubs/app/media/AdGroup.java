/* Part of the player engine stand-in (see PlayerWrapper): a renderer and device that cannot run here. */
package app.media;

/** One group of ads: its count, source index, the state, media and duration of each ad. */
public final class AdGroup {
    public final int count;
    public final int sourceIndex;
    public final int[] states;
    public final AdMedia[] uris;
    public final long[] durationsUs;

    public AdGroup(int count, int sourceIndex, int[] states, AdMedia[] uris, long[] durationsUs) {
        this.count = count;
        this.sourceIndex = sourceIndex;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
    }
}
