package app.media;

/** HLS playlist tracker stand-in part: the state of one media playlist; excluded until a time. */
public final class PlaylistBundle {
    public long excludeUntilMs;

    /** Excludes the playlist for the duration from now (elapsed realtime). */
    public static boolean excludePlaylist(PlaylistBundle bundle, long durationMs) {
        bundle.excludeUntilMs = android.os.SystemClock.elapsedRealtime() + durationMs;
        return true;
    }
}
