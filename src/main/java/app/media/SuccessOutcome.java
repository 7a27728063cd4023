package app.media;

/** A call that gave its value. */
public final class SuccessOutcome implements Outcome {
    public final Object value;

    public SuccessOutcome(Object value) {
        this.value = value;
    }
}
