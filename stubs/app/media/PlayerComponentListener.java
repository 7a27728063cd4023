package app.media;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Player engine stand-in part: the player's side of its renderers' output: its metadata and listener queue. */
public final class PlayerComponentListener {
    public final Host player = new Host();

    /** The player state the renderers report into. */
    public static final class Host {
        public MediaMetadata staticMediaMetadata = MediaMetadata.EMPTY;
        public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
        public final Listeners listeners = new Listeners();

        /** The metadata to show: what the streams reported. */
        public MediaMetadata buildMediaMetadata() {
            return staticMediaMetadata;
        }
    }

    /** The player's listeners; events are queued, then delivered in order by a flush. */
    public static final class Listeners {
        public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
        private final List<ListenerEvent> queued = new ArrayList<>();

        public void queueEvent(int eventFlag, ListenerEvent event) {
            queued.add(event);
        }

        public void flushEvents() {
            List<ListenerEvent> events = new ArrayList<>(queued);
            queued.clear();
            for (ListenerEvent event : events) {
                for (PlayerListener listener : listeners) {
                    event.deliver(listener);
                }
            }
        }
    }
}
