/*
 * Wraps a continuation so that a context pair saved for the current thread is restored on resume.
 * The constructor adds ContextKey.KEY when it is missing. Unless the wrapped context holds a
 * CachePolicy under POLICY_6, it updates the context, restores it at once, and saves the old
 * value. The resumeWith method restores and clears any saved pair, updates the wrapped context,
 * resumes, and restores that context in finally unless a found completion reports no active
 * context.
 */
package app.media;

public final class ThreadLocalContinuation extends CoroutineBase {
    public final ThreadLocal contextHolder = new ThreadLocal();
    private volatile boolean threadLocalIsSet;

    public ThreadLocalContinuation(Resumable continuation, CoroutineContext2 context) {
        super(continuation, context.get(ContextKey.KEY) == null ? context.plus(ContextKey.KEY) : context);
        if (!(continuation.context().get(PlayerHelper.POLICY_6) instanceof CachePolicy)) {
            Object oldValue = ContextSupport.updateContext(context, null);
            ContextSupport.restoreContext(context, oldValue);
            saveContext(context, oldValue);
        }
    }

    public final boolean hasActiveContext() {
        // Returns false only when a pair had been saved but this thread's holder is empty. The
        // holder is cleared either way.
        boolean z = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !z;
    }

    public final void saveContext(CoroutineContext2 context, Object obj) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new ObjectPair(context, obj));
    }

    @Override
    public final void resumeWith(Object obj) {
        if (this.threadLocalIsSet) {
            ObjectPair objectPair = (ObjectPair) this.contextHolder.get();
            if (objectPair != null) {
                ContextSupport.restoreContext((CoroutineContext2) objectPair.first, objectPair.second);
            }
            this.contextHolder.remove();
        }
        Object result = ResultUtils.toResult(obj);
        Resumable continuation = this.continuation;
        CoroutineContext2 context = continuation.context();
        Object oldValue = ContextSupport.updateContext(context, null);
        // A completion is searched for only when updateContext returned something other than
        // NO_ELEMENTS.
        ThreadLocalContinuation completion = oldValue != ContextSupport.NO_ELEMENTS ? RuntimeChecks.findThreadLocalContinuation(continuation, context, oldValue) : null;
        try {
            this.continuation.resume(result);
        } finally {
            if (completion == null || completion.hasActiveContext()) {
                ContextSupport.restoreContext(context, oldValue);
            }
        }
    }
}
