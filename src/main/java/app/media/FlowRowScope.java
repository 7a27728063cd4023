package app.media;

/** The scope a FlowRow's content runs in. */
public interface FlowRowScope {
}
