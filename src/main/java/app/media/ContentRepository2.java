package app.media;

import java.util.List;

/**
 * What the content services offer the home screen. No service here gives live sports events or
 * recommendations, so neither shelf is offered and no events are cached.
 */
public final class ContentRepository2 {
    /** The services' offers. */
    public static final class Capabilities {
        public final boolean liveEvents;
        public final boolean recommendations;

        Capabilities(boolean liveEvents, boolean recommendations) {
            this.liveEvents = liveEvents;
            this.recommendations = recommendations;
        }
    }

    private static final Capabilities NONE = new Capabilities(false, false);

    private ContentRepository2() {
    }

    public static Capabilities getCapabilities() {
        return NONE;
    }

    public static List getCachedEvents() {
        return null;
    }
}
