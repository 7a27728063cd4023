/*
 * Adapts an ExecutorService into a coroutine dispatcher that also provides delayed resumption and
 * timeouts. D submits tasks straight to the executor, while h and l schedule on it only when it is
 * a ScheduledExecutorService and otherwise hand the work to DefaultDispatcher.delay. A
 * RejectedExecutionException cancels the job stored in the context under PlayerHelper.POLICY_19,
 * using a CancellationException whose cause is the rejection, and the work then falls back to
 * another dispatcher instead of being dropped. Equality and hashing follow the identity of the
 * wrapped executor.
 */
package app.media;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends Mo implements bk {
    public final ExecutorService executor;

    public ExecutorDispatcher(ExecutorService executorService) {
        this.executor = executorService;
        // Remove-on-cancel makes a cancelled delayed task leave the pool's queue at once, so
        // futures cancelled through the handles below do not stay queued until their delay
        // expires.
        if (executorService instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executorService).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final void D(CoroutineContext2 context2, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // cancel the job of this context and run the task on the fallback dispatcher
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            PlayerHelper key = PlayerHelper.POLICY_19;
            uA job = (uA) context2.get(key);
            // The context may carry no job, in which case nothing is cancelled and only the
            // fallback runs.
            if (job != null) {
                job.b(cancellationException);
            }
            Aj coroutineContext = Hl.a;
            // The runnable still executes, on IoDispatcher with the same context, so a rejected
            // task is run after its job is cancelled rather than lost.
            IoDispatcher.INSTANCE.D(context2, runnable);
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        ExecutorService executorService2 = this.executor;
        // Only an executor for which StringBuilders.isOwnedExecutor returns true is shut down; any
        // other executor is left running by close.
        if (StringBuilders.isOwnedExecutor(executorService2)) {
            executorService = executorService2;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the very same executor instance, which
        // matches the identity hash used in hashCode.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final void h(long j, EventCallback cancellableContinuation) {
        ScheduledFuture<?> schedule;
        ScheduledExecutorService scheduledExecutorService;
        ExecutorService executorService = this.executor;
        // A plain ExecutorService cannot delay, so scheduledFuture stays null and the wait falls
        // to DefaultDispatcher.delay below.
        boolean z = executorService instanceof ScheduledExecutorService;
        ScheduledFuture<?> scheduledFuture = null;
        if (z) {
            scheduledExecutorService = (ScheduledExecutorService) executorService;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            // The resume task captures this dispatcher and the continuation and is scheduled to
            // run after j milliseconds.
            ResumeRunnable resumeRunnable = new ResumeRunnable(this, 4, cancellableContinuation);
            try {
                schedule = scheduledExecutorService.schedule(resumeRunnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                PlayerHelper key = PlayerHelper.POLICY_19;
                uA job = (uA) cancellableContinuation.context.get(key);
                if (job != null) {
                    job.b(cancellationException);
                }
                // A rejected schedule leaves schedule null, which routes the continuation to the
                // default delay below even though its job was just cancelled.
                schedule = null;
            }
            scheduledFuture = schedule;
        }
        if (scheduledFuture != null) {
            // A successful schedule is wrapped in a CancelFutureHandler and registered on the
            // continuation through v.
            cancellableContinuation.v(new CancelFutureHandler(scheduledFuture, 0));
        } else {
            DefaultDispatcher.delay.h(j, cancellableContinuation);
        }
    }

    @Override
    public final int hashCode() {
        // Identity hash of the executor keeps hashCode consistent with the reference comparison in
        // equals.
        return System.identityHashCode(this.executor);
    }

    @Override
    public final Releasable l(long j, TimeoutTask runnable, CoroutineContext2 context2) {
        ScheduledFuture<?> schedule;
        ScheduledExecutorService scheduledExecutorService;
        ExecutorService executorService = this.executor;
        boolean z = executorService instanceof ScheduledExecutorService;
        ScheduledFuture<?> scheduledFuture = null;
        if (z) {
            scheduledExecutorService = (ScheduledExecutorService) executorService;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                schedule = scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                PlayerHelper key = PlayerHelper.POLICY_19;
                uA job = (uA) context2.get(key);
                if (job != null) {
                    job.b(cancellationException);
                }
                schedule = null;
            }
            scheduledFuture = schedule;
        }
        if (scheduledFuture != null) {
            return new FutureDisposableHandle(scheduledFuture);
        }
        return DefaultDispatcher.delay.l(j, runnable, context2);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
