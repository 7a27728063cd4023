package app.media;

/** A flag with a callback that SetFlagAction runs after setting it. */
public final class StateSource {
    public boolean enabled;
    public FunctionAdapter callback;
}
