package app.media;

/**
 * The no-argument constructor builds a fresh BridgeState. The state passed to the other
 * constructor is not stored.
 */
public abstract class EventBridge {
    public EventBridge() {
        this(new BridgeState());
    }

    /**
     * onStart does nothing.
     */
    public final void onStart() {}

    public EventBridge(BridgeState state) {}

    abstract public BridgeState createState();

    abstract public void onMessage(BridgeEvent message);

    abstract public void onEvent(BridgeEvent event);
}
