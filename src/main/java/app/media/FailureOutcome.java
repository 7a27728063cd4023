package app.media;

/** A call that failed with an error. */
public final class FailureOutcome implements Outcome {
    public final Throwable error;

    public FailureOutcome(Throwable error) {
        this.error = error;
    }
}
