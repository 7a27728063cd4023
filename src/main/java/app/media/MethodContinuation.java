/*
 * Holds the suspended locals of AccountSession.fetchPlaylist and re-enters that method when
 * resumed.
 */
package app.media;

public final class MethodContinuation extends Lg {
    public AccountSession owner;
    public ResultHolder pendingResult;
    public String key;
    public String tag;
    public Object value;
    public int label;
    public final AccountSession scope;

    public MethodContinuation(AccountSession scope, Lg continuation) {
        super(continuation);
        this.scope = scope;
    }

    @Override
    public final Object k(Object result) {
        this.value = result;
        // Sets the top bit of label before re-entry, so fetchPlaylist can tell a resumption from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.scope.fetchPlaylist(null, null, null, this);
    }
}
