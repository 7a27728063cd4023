package app.media;

import android.net.Uri;

/** HLS playlist tracker stand-in part: told of a playlist's load errors; true asks for a retry. */
public interface PlaylistEventListener {
    void unregister();

    boolean onLoadError(Uri uri, LoadErrorInfo errorInfo, boolean forceRetry);
}
