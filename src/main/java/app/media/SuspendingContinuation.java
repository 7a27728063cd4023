/*
 * Resumes a suspended ContentRepository.loadItems. The incoming value is kept in lastInput, the
 * top bit of flags is set, and loadItems is called again with null, 0, null and this. Its other
 * fields are not read here.
 */
package app.media;

public final class SuspendingContinuation extends Continuation2 {
    public ContentType state;
    public String keyName;
    public ContentRepository origin;
    public int phase;
    public Object lastInput;
    public int flags;
    public final ContentRepository owner;

    public SuspendingContinuation(ContentRepository contentRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object resumeWithInput(Object obj) {
        this.lastInput = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadItems(null, 0, null, this);
    }
}
