/*
 * Resumes a suspended AccountSession.pollPairing call. k stores the delivered result, sets the
 * sign bit of state, and calls pollPairing again with this wrapper as the continuation.
 */
package app.media;

public final class ContinuationWrapper extends Lg {
    public final AccountSession owner;
    public Object value;
    public int state;

    public ContinuationWrapper(AccountSession owner, Lg completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.value = result;
        // Flags the continuation as resumed before re-entering the suspend call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.pollPairing(null, this);
    }
}
