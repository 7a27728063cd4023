package app.media;

/** Compose UI stand-in: the scope a FlowRow hands its content (it carries nothing here). */
public final class FlowRowScope {
    public static final FlowRowScope INSTANCE = new FlowRowScope();

    private FlowRowScope() {
    }
}
