/*
 * Contract for scheduling a ScheduledEvent from a long value, a task and a density scope.
 */
package app.media;

public interface EventScheduler {
    ScheduledEvent schedule(long j, CoroutineTask coroutineTask, DensityScope densityScope);
}
