package app.media;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * HLS playlist tracker stand-in (the engine, which plays no HLS here): the multivariant playlist,
 * the state of each media playlist, the primary one once chosen and the error listeners.
 */
public final class PlaylistTracker {
    public final CopyOnWriteArrayList<PlaylistEventListener> listeners = new CopyOnWriteArrayList<>();
    public final HashMap<Object, PlaylistBundle> playlistBundles = new HashMap<>();
    public final MultivariantPlaylist multivariantPlaylist;
    public final Object errorPolicy = new Object();
    public Object primaryPlaylist;

    public PlaylistTracker(MultivariantPlaylist multivariantPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
    }

    /** The variants of a multivariant playlist. */
    public static final class MultivariantPlaylist {
        public final List<Variant> variants;

        public MultivariantPlaylist(List<Variant> variants) {
            this.variants = variants;
        }
    }
}
