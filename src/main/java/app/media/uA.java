package app.media;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * A job that b cancels, with the given cause or none.
 */
public interface uA extends Job {
    default void b(CancellationException cause) {
        cancel(cause);
    }
}
