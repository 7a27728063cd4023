/*
 * Resume frame for ArtworkFetch.fetch. When resumed, it saves the incoming value, sets the sign
 * bit of labelBits and calls fetch again with itself as the continuation.
 */
package app.media;

public final class ContinuationState4 extends Continuation2 {
    public ArtworkFetch result;
    public ContinuationFrame continuation;
    public Object value;
    public int labelBits;
    public final ArtworkFetch owner;

    public ContinuationState4(ArtworkFetch artworkFetch, Continuation2 continuation) {
        super(continuation);
        this.owner = artworkFetch;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
