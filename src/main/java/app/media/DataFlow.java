package app.media;

import kotlin.coroutines.Continuation;

/**
 * A flow as decompiled code calls it: collect hands each value to the collector and returns the
 * end value or the suspension marker.
 */
public interface DataFlow {
    Object collect(ObserverScope collector, Continuation completion);
}
