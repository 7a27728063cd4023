package app.media;

/**
 * The no-argument constructor builds a fresh InsetsCompat. The state passed to the other
 * constructor is not stored.
 */
public abstract class EventBridge {
    public EventBridge() {
        this(new InsetsCompat());
    }

    /**
     * onStart does nothing.
     */
    public final void onStart() {}

    public EventBridge(InsetsCompat state) {}

    abstract public InsetsCompat createState();

    abstract public void onMessage(InsetsHolder message);

    abstract public void onEvent(InsetsHolder event);
}
