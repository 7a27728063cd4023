package app.media;

import kotlin.coroutines.Continuation;

/** What runs a timed step: step(delay, argument, continuation) suspends for it. */
public interface StepOwner {
    Object step(long delay, Object argument, Continuation continuation);
}
