package app.media;

/** The outcome of a call that ResultDispatcher hands on: a SuccessOutcome or a FailureOutcome. */
public interface Outcome {
}
